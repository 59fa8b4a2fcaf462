/*
 * Takes the "data" array of a response, turns it back into JSON text, parses it into NotifyInfo
 * items and passes that list to onNotifyInfoList.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.NotifyInfo;

import java.util.List;

public abstract class NotifyListCallback extends ResponseCallback {

    public abstract void onNotifyInfoList(List<NotifyInfo> info);

    @Override
    public void onSuccess(String body) {
        JSONObject respObj = JSONObject.parseObject(body);
        String jsonArr = respObj.getJSONArray("data").toJSONString();

        List<NotifyInfo> hotels = JSONArray.parseArray(jsonArr, NotifyInfo.class);
        onNotifyInfoList(hotels);
    }
}
