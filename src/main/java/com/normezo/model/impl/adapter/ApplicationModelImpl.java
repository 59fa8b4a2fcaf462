/*
 * Adapts ApplicationModel to GreenHotelApi by mapping each method onto a differently named static
 * call: getReportedHotel, submitHotelReport and reviewApplyInfo. The class holds no state and
 * validates nothing.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.ApplicationModel;
import com.normezo.model.domain.ApplicationReport;
import com.normezo.service.GreenHotelApi;

public class ApplicationModelImpl implements ApplicationModel {
    @Override
    public void getReportedHotel(int id, ApplicationReportCallback callback) {
        GreenHotelApi.getReportedHotel(id, callback);
    }

    @Override
    public void submitApplication(int id, ApplicationReport hotelReport, ResponseCallback callback) {
        GreenHotelApi.submitHotelReport(id, hotelReport, callback);
    }

    /**
     * status reaches reviewApplyInfo as a boolean, with no 0/1 conversion like the one in
     * SelfReviewModelImpl.
     */
    @Override
    public void setApplicationStatus(int id, boolean status, ResponseCallback callback) {
        GreenHotelApi.reviewApplyInfo(id, status, callback);
    }
}
