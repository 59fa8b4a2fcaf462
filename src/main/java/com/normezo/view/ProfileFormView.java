package com.normezo.view;

/**
 * 个人资料表单项视图
 */
public interface ProfileFormView {

    /**
     * Name, email, phone and captcha are the texts of the sign-up form.
     */
    String getName();

    void setCaptchaButtonText(String text);

    String getEmail();

    void onSignupSuccess(boolean verified);

    String getPhone();

    void setCaptchaButtonEnabled(boolean enabled);

    /**
     * 获取验证码
     *
     * @return 验证码
     */
    String getCaptcha();
}
