package com.normezo.model.hotel;

import com.normezo.model.callback.GreenHotelReviewerCallback;

/**
 * Both methods take a reviewer id and deliver results through GreenHotelReviewerCallback.
 */
public interface ReviewerModel {
    void uploadImage(int reviewerId, GreenHotelReviewerCallback callback);

    void deleteImage(int reviewerId, GreenHotelReviewerCallback callback);
}
