/*
 * Parses a successful response body, binds its "data" object to a LastEnvironmentInfo and passes
 * the result to onLastEnvironmentInfo.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.LastEnvironmentInfo;

public abstract class LastEnvironmentCallback extends ResponseCallback {

    public abstract void onLastEnvironmentInfo(LastEnvironmentInfo lastEnvironmentInfo);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        LastEnvironmentInfo last = respObj.getObject("data", LastEnvironmentInfo.class);
        onLastEnvironmentInfo(last);
    }
}
