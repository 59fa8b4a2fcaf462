package com.normezo.callback;

/**
 * Receives the chosen index, or a cancel that carries no index.
 */
public interface SelectionListener {
    void onSelected(int selectedIndex);

    void onCancel();
}
