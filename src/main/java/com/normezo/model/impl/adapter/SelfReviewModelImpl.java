/*
 * Submits a self review as a hotel score through GreenHotelApi.submitHotelScore.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.SelfReviewModel;
import com.normezo.model.domain.SelfReview;
import com.normezo.service.GreenHotelApi;

public class SelfReviewModelImpl implements SelfReviewModel {

    @Override
    public void submitSelfReview(boolean isDraft, SelfReview selfReview, ResponseCallback callback) {
        // The selfReview object and the callback pass through unmodified; only the flag is
        // converted.
        GreenHotelApi.submitHotelScore(isDraft ? 0 : 1, selfReview, callback);
    }
}
