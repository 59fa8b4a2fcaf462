/*
 * Forwards report-history requests to GreenHotelApi.getReportHistory. Like the interface, it sends
 * no id and keeps no state.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ReviewCoursesCallback;
import com.normezo.model.hotel.ReviewCourseModel;
import com.normezo.service.GreenHotelApi;

public class ReviewCourseModelImpl implements ReviewCourseModel {
    @Override
    public void getReportHistory(ReviewCoursesCallback callback) {
        GreenHotelApi.getReportHistory(callback);
    }
}
