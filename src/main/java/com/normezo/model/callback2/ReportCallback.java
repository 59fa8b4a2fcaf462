package com.normezo.model.callback2;

import com.normezo.model.callback.ApplicationReportCallback;

/**
 * No id is passed. ReportCallbackImpl always requests id 0.
 */
public interface ReportCallback {
    void submitReportRequest(ApplicationReportCallback callback);
}
