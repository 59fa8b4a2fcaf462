package com.normezo.view;

/**
 * Settings View
 */
public interface SettingsView {

    /**
     * Title, subtitle and visibility of one settings entry.
     */
    String getTitle();

    void setTitle(String title);

    String getSubtitle();

    void setVisible(boolean visible);

    /**
     * onShow and onHide are the paired callbacks for visibility.
     */
    void onShow();

    void onHide();
}
