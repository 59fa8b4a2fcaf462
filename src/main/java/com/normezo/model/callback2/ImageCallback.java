package com.normezo.model.callback2;

import com.normezo.model.callback.GreenHotelReviewerCallback;

/**
 * Both methods take a reviewer id and deliver results through GreenHotelReviewerCallback.
 */
public interface ImageCallback {
    void uploadImage(int reviewerId, GreenHotelReviewerCallback callback);

    void deleteImage(int reviewerId, GreenHotelReviewerCallback callback);
}
