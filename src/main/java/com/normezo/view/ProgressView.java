package com.normezo.view;

/**
 * 进度条视图
 */
public interface ProgressView {

    /**
     * 重连接
     */
    void onRetry();

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    void setProgress(int progress);
}
