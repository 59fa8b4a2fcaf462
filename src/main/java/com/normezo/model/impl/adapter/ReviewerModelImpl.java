/*
 * Forwards ReviewerModel's two lookups to the GreenHotelApi methods of the same names, each with
 * the reviewer id and callback unchanged; nothing here tells the two apart.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.GreenHotelReviewerCallback;
import com.normezo.model.hotel.ReviewerModel;
import com.normezo.service.GreenHotelApi;

public class ReviewerModelImpl implements ReviewerModel {
    @Override
    public void getReviewer(int reviewerId, GreenHotelReviewerCallback callback) {
        GreenHotelApi.getReviewer(reviewerId, callback);
    }

    @Override
    public void getReviewerById(int reviewerId, GreenHotelReviewerCallback callback) {
        GreenHotelApi.getReviewerById(reviewerId, callback);
    }
}
