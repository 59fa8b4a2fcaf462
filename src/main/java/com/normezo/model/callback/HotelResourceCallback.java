/*
 * Reads "data" as JSON text, parses it into a HotelResourceInfo and passes the result to
 * onHotelResourceInfo, which subclasses implement.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.HotelResourceInfo;

public abstract class HotelResourceCallback extends ResponseCallback {

    public abstract void onHotelResourceInfo(HotelResourceInfo hotel);

    @Override
    public void onSuccess(String body) {
        JSONObject respObj = JSONObject.parseObject(body);
        HotelResourceInfo dataObj = JSONObject.parseObject(respObj.getString("data"), HotelResourceInfo.class);
        onHotelResourceInfo(dataObj);
    }
}
