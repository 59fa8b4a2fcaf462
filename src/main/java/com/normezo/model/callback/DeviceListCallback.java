/*
 * The device list sits one level deeper than in the other list callbacks: the array at
 * data.detail_list is turned back into JSON text and parsed into DeviceInfo items for
 * onDeviceInfoList.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.DeviceInfo;

import java.util.List;

public abstract class DeviceListCallback extends ResponseCallback {

    public abstract void onDeviceInfoList(List<DeviceInfo> deviceList);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        String jsonArray = respObj.getJSONObject("data").getJSONArray("detail_list").toJSONString();
        List<DeviceInfo> hotels = JSONArray.parseArray(jsonArray, DeviceInfo.class);
        onDeviceInfoList(hotels);
    }
}
