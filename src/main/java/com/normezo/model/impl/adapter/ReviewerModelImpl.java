package com.normezo.model.impl.adapter;

import com.normezo.model.callback.GreenHotelReviewerCallback;
import com.normezo.model.hotel.ReviewerModel;
import com.normezo.service.GreenHotelApi;

public class ReviewerModelImpl implements ReviewerModel {
    @Override
    public void uploadImage(int reviewerId, GreenHotelReviewerCallback callback) {
        // uploadImage fetches through getReviewer and deleteImage through getReviewerById. Neither
        // passes any image data.
        GreenHotelApi.getReviewer(reviewerId, callback);
    }

    @Override
    public void deleteImage(int reviewerId, GreenHotelReviewerCallback callback) {
        GreenHotelApi.getReviewerById(reviewerId, callback);
    }
}
