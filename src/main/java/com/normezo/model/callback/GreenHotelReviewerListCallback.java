/*
 * Reads "data" as JSON text and parses it as an array of GreenHotelReviewerInfo items. Either an
 * embedded array or a JSON-encoded string can be read, and the resulting list goes to
 * onGreenHotelReviewerList.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.GreenHotelReviewerInfo;

import java.util.List;

public abstract class GreenHotelReviewerListCallback extends ResponseCallback {

    public abstract void onGreenHotelReviewerList(List<GreenHotelReviewerInfo> hotels);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        String jsonArray = respObj.getString("data");
        List<GreenHotelReviewerInfo> hotels = JSONArray.parseArray(jsonArray, GreenHotelReviewerInfo.class);
        onGreenHotelReviewerList(hotels);
    }
}
