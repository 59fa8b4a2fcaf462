package com.normezo.model.callback2;

import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.ApplicationReport;

/**
 * Three id-keyed calls; ApplicationCallbackImpl forwards each one to GreenHotelApi with the
 * arguments unchanged.
 */
public interface ApplicationCallback {
    void submitReport(int id, ApplicationReportCallback callback);

    void submitApplication(int id, ApplicationReport hotelReport, ResponseCallback callback);

    void setApplicationStatus(int id, boolean status, ResponseCallback result);
}
