package com.normezo.callback;

/**
 * Page change, cancel and confirm events, plus a query for whether the listener is active.
 */
public interface PageListener {
    void onPageChanged(int page);
    void onCancel();
    void onConfirm();
    boolean isActive();
}
