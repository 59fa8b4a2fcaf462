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
     * 设置未读消息数
     *
     * @param count 未读消息数
     */
    void setNoticeCount(int count);
}
