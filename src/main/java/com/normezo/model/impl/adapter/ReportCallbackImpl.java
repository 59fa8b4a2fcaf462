package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.callback2.ReportCallback;
import com.normezo.service.GreenHotelApi;

public class ReportCallbackImpl implements ReportCallback {
    @Override
    public void submitReportRequest(ApplicationReportCallback callback) {
        // Uses the fixed id 0, unlike ApplicationCallbackImpl.submitReport, which passes its
        // caller's id.
        GreenHotelApi.getReportedHotel(0, callback);
    }
}
