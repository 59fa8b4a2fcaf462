package com.normezo.contract;

/**
 * Single-method progress listener; the value range is not fixed here.
 */
public interface ProgressCallback {
    /**
     * 进度回调
     * @param progress 进度值
     */
    void onProgress(int progress);
}
