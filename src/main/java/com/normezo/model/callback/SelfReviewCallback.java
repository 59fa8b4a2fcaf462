package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.SelfReview;

public abstract class SelfReviewCallback extends ResponseCallback {

    public abstract void onSelfReview(SelfReview selfReviews);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        String data = respObj.k("data");
        SelfReview self = e.a(data, SelfReview.class);
        onSelfReview(self);
    }
}
