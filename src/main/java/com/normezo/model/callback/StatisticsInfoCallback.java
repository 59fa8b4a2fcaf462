/*
 * Requires "data" to be a JSON object, converts it into a StatisticsInfo and passes the result to
 * onStatisticsInfo.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.StatisticsInfo;

public abstract class StatisticsInfoCallback extends ResponseCallback {

    public abstract void onStatisticsInfo(StatisticsInfo statisticsInfo);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        StatisticsInfo statisticsInfo = respObj.getJSONObject("data").toJavaObject(StatisticsInfo.class);
        onStatisticsInfo(statisticsInfo);
    }
}
