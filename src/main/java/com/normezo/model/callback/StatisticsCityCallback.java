/*
 * Requires "data" to be a JSON object, converts it into a StatisticsCity and passes it to
 * onStatisticsCity.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.StatisticsCity;

public abstract class StatisticsCityCallback extends ResponseCallback {

    public abstract void onStatisticsCity(StatisticsCity statisticsCity);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        StatisticsCity sc = respObj.getJSONObject("data").toJavaObject(StatisticsCity.class);
        onStatisticsCity(sc);
    }
}
