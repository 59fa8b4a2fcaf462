/*
 * Requires "data" to be a JSON object, converts it with toJavaObject into a RequestDetails and
 * passes the result to onRequestDetails.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.RequestDetails;

public abstract class RequestDetailsCallback extends ResponseCallback {

    public abstract void onRequestDetails(RequestDetails details);

    @Override
    public void onSuccess(String body) {
        JSONObject respObj = JSONObject.parseObject(body);
        RequestDetails response = respObj.getJSONObject("data").toJavaObject(RequestDetails.class);
        onRequestDetails(response);

    }
}
