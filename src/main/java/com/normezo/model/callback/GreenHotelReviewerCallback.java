/*
 * Reads "data" as JSON text and parses it into a GreenHotelReviewerInfo for
 * onGreenHotelReviewerInfo, so either an embedded object or a JSON-encoded string can be read.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.GreenHotelReviewerInfo;

public abstract class GreenHotelReviewerCallback extends ResponseCallback {

    public abstract void onGreenHotelReviewerInfo(GreenHotelReviewerInfo info);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        GreenHotelReviewerInfo dataObj = JSONObject.parseObject(respObj.getString("data"), GreenHotelReviewerInfo.class);
        onGreenHotelReviewerInfo(dataObj);
    }
}
