/*
 * Requires "data" to be a JSON object, converts it into a StatisticsHotel and passes the result to
 * onStatisticsHotel.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.StatisticsHotel;

public abstract class StatisticsHotelCallback extends ResponseCallback {

    public abstract void onStatisticsHotel(StatisticsHotel statisticsHotel);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        StatisticsHotel sh = respObj.getJSONObject("data").toJavaObject(StatisticsHotel.class);
        onStatisticsHotel(sh);
    }
}
