package com.normezo.presenter;

/**
 * 登录Presenter接口
 */
public interface LoginPresenter {

    /** 发送验证码 */
    void sendCaptcha();

    /** 登录 */
    void login();
}
