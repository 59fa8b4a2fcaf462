/*
 * Two reviewer lookups with the same signature, each taking a reviewer id and a
 * GreenHotelReviewerCallback.
 */
package com.normezo.model.hotel;

import com.normezo.model.callback.GreenHotelReviewerCallback;

public interface ReviewerModel {
    void getReviewer(int reviewerId, GreenHotelReviewerCallback callback);

    void getReviewerById(int reviewerId, GreenHotelReviewerCallback callback);
}
