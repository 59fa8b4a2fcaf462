package com.normezo.view;

/**
 * 进度条视图
 */
public interface ProgressView {

    /**
     * 刷新绿色饭店页
     */
    void refreshGreenPage();

    /**
     * 设置未读消息数
     *
     * @param count 未读消息数
     */
    void setNoticeCount(int count);
}
