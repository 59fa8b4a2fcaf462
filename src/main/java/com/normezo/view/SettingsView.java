package com.normezo.view;

/**
 * Settings View
 */
public interface SettingsView {

    /**
     * Phone, captcha button text, captcha and captcha button state.
     */
    String getPhone();

    void setCaptchaButtonText(String text);

    String getCaptcha();

    void setCaptchaButtonEnabled(boolean enabled);

    /**
     * Where a login goes: to the main page, or to the auth page when the user is not verified.
     */
    void navigateToMain();

    void navigateToAuth();
}
