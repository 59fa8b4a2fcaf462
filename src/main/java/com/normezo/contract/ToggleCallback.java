package com.normezo.contract;

/**
 * What the application form asks of its presenter: save the form, and pass or reject the
 * application under review.
 */
public interface ToggleCallback {
    void save();

    void submitAudit(boolean approved);
}
