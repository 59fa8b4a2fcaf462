package com.normezo.model.callback2;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.SelfReview;

public interface SelfReviewCallback {
    /**
     * SelfReviewCallbackImpl turns isDraft into 0 for a draft and 1 otherwise.
     */
    void submitSelfReview(boolean isDraft, SelfReview selfReview, ResponseCallback callback);
}
