package com.normezo.presenter;

/**
 * Entry points for loading the unread notice count and checking authentication.
 */
public interface HomePresenter {

    /** 获取数值并交给界面显示 */
    void loadNoticeCount();

    /** 检查认证状态并初始化 */
    void checkAuthAndLoad();
}
