package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ReviewCoursesCallback;
import com.normezo.model.callback2.ReviewListCallback;
import com.normezo.service.GreenHotelApi;

public class ReviewListCallbackImpl implements ReviewListCallback {
    @Override
    public void onReviewList(ReviewCoursesCallback callback) {
        // Passes no id or page; getReportHistory receives only the callback.
        GreenHotelApi.getReportHistory(callback);
    }
}
