/*
 * Reads "data" as JSON text, parses it into a SelfReview and passes the result to onSelfReview,
 * which subclasses implement.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.SelfReview;

public abstract class SelfReviewCallback extends ResponseCallback {

    public abstract void onSelfReview(SelfReview selfReviews);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        String data = respObj.getString("data");
        SelfReview self = JSONObject.parseObject(data, SelfReview.class);
        onSelfReview(self);
    }
}
