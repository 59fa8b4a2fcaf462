package com.normezo.view;

/**
 * Settings View
 */
public interface SettingsView {

    /**
     * Phone, captcha button text, subtitle and captcha button state.
     */
    String getPhone();

    void setCaptchaButtonText(String text);

    String getSubtitle();

    void setCaptchaButtonEnabled(boolean enabled);

    /**
     * onShow and onHide are the paired callbacks for visibility.
     */
    void onShow();

    void onHide();
}
