package com.normezo.contract;

/**
 * The same methods as ResultCallback, plus onProgress for progress values.
 */
public interface ActionCallback {
    void onStart();

    void onProgress(int progress);

    void onFailure(int errorCode, String message);

    void onComplete();

    void onCancel();
}
