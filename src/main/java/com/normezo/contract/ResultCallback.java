package com.normezo.contract;

/**
 * Lifecycle listener with no progress step; a failure carries a code and a message.
 */
public interface ResultCallback {
    void onStart();

    void onFailure(int errorCode, String message);

    void onComplete();

    void onCancel();
}
