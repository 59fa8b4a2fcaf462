/*
 * Parses a successful response body, binds its "data" object to an EnvironmentInfo and passes it
 * to onEnvironmentInfo.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.EnvironmentInfo;

public abstract class EnvironmentCallback extends ResponseCallback {

    public abstract void onEnvironmentInfo(EnvironmentInfo reportDetail);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        EnvironmentInfo detail = respObj.getObject("data", EnvironmentInfo.class);
        onEnvironmentInfo(detail);
    }
}
