package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.hotel.ReportModel;
import com.normezo.service.GreenHotelApi;

public class ReportModelImpl implements ReportModel {
    @Override
    public void getReportedHotel(ApplicationReportCallback callback) {
        // Uses the fixed id 0, unlike ApplicationModelImpl.getReportedHotel, which passes its
        // caller's id.
        GreenHotelApi.getReportedHotel(0, callback);
    }
}
