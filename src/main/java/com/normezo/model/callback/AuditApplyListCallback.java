/*
 * Reads a response's "data" value as JSON text and parses that text as an array of AuditApplyInfo
 * items. The resulting list goes to onAuditApplyInfoList, which subclasses implement.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.AuditApplyInfo;

import java.util.List;

public abstract class AuditApplyListCallback extends ResponseCallback {

    @Override
    public void onSuccess(String response) {
        JSONObject respObj = JSONObject.parseObject(response);
        String jsonArray = respObj.getString("data");
        List<AuditApplyInfo> hotels = JSONArray.parseArray(jsonArray, AuditApplyInfo.class);
        onAuditApplyInfoList(hotels);
    }

    public abstract void onAuditApplyInfoList(List<AuditApplyInfo> hotels);
}
