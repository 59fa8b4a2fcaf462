package com.normezo.model.impl.adapter;

import com.normezo.model.callback.GreenHotelReviewerCallback;
import com.normezo.model.callback2.ImageCallback;
import com.normezo.service.GreenHotelApi;

public class ImageCallbackImpl implements ImageCallback {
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
