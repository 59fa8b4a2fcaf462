/*
 * Requires "data" to be a JSON object, converts it with toJavaObject into a RequestMaterial and
 * passes the result to onRequestMaterial.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.RequestMaterial;

public abstract class RequestMaterialCallback extends ResponseCallback {

    public abstract void onRequestMaterial(RequestMaterial kpi);

    @Override
    public void onSuccess(String body) {
        JSONObject respObj = JSONObject.parseObject(body);
        RequestMaterial response = respObj.getJSONObject("data").toJavaObject(RequestMaterial.class);
        onRequestMaterial(response);
    }
}
