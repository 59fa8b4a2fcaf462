/*
 * Requires "data" to be a JSON object, converts it into a SubHotelInfo and passes it to
 * onSubHotelInfo.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.SubHotelInfo;

public abstract class SubHotelInfoCallback extends ResponseCallback {

    public abstract void onSubHotelInfo(SubHotelInfo subHotelInfo);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        SubHotelInfo info = respObj.getJSONObject("data").toJavaObject(SubHotelInfo.class);
        onSubHotelInfo(info);
    }
}
