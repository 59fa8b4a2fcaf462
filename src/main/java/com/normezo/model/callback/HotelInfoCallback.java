/*
 * Reads "data" as JSON text, parses it into a HotelInfo and passes the result to onHotelInfo.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.HotelInfo;

public abstract class HotelInfoCallback extends ResponseCallback {

    public abstract void onHotelInfo(HotelInfo reportDetail);

    @Override
    public void onSuccess(String body) {
        JSONObject respObj = JSONObject.parseObject(body);
        HotelInfo dataObj = JSONObject.parseObject(respObj.getString("data"), HotelInfo.class);
        onHotelInfo(dataObj);
    }
}
