package com.normezo.model.hotel;

import com.normezo.model.callback.ApplicationReportCallback;

/**
 * No id is passed. ReportModelImpl always requests id 0.
 */
public interface ReportModel {
    void getReportedHotel(ApplicationReportCallback callback);
}
