/*
 * Declares sending a captcha and then verifying it to submit the form.
 */
package com.normezo.presenter;

public interface BindPresenter {

    /** 发送验证码 */
    void sendCaptcha();

    /** 提交表单 */
    void verifyAndSubmit();
}
