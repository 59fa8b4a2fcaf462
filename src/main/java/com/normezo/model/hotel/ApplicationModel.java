package com.normezo.model.hotel;

import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.ApplicationReport;

/**
 * Three id-keyed calls; ApplicationModelImpl forwards each one to GreenHotelApi with the
 * arguments unchanged.
 */
public interface ApplicationModel {
    void getReportedHotel(int id, ApplicationReportCallback callback);

    void submitApplication(int id, ApplicationReport hotelReport, ResponseCallback callback);

    void setApplicationStatus(int id, boolean status, ResponseCallback result);
}
