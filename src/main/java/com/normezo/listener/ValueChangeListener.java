package com.normezo.listener;

/**
 * Reports a start event, then changes as a pair of left and right values.
 */
public interface ValueChangeListener {
    void onStart();
    void onChange(int left, int right);
}
