package com.normezo.listener;

/**
 * Reports a start event, then a value change tagged with an id.
 */
public interface PickerListener {
    void onStart();
    void onChange(int id, int value);
}
