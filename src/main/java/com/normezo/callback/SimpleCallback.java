package com.normezo.callback;

/**
 * Completion callback with no parameters, result or error.
 */
public interface SimpleCallback {
    void onDone();
}
