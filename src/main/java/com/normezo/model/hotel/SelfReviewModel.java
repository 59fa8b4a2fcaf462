package com.normezo.model.hotel;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.SelfReview;

public interface SelfReviewModel {
    /**
     * SelfReviewModelImpl turns isDraft into 0 for a draft and 1 otherwise.
     */
    void submitSelfReview(boolean isDraft, SelfReview selfReview, ResponseCallback callback);
}
