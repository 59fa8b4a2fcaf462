package com.normezo.model.callback;

import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.normezo.model.domain.DeviceInfo;

import java.util.List;

public abstract class DeviceListCallback extends ResponseCallback {

    public abstract void onDeviceInfoList(List<DeviceInfo> deviceList);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        String jsonArray = respObj.c("data").d("detail_list").a();
        List<DeviceInfo> hotels = b_2.b(jsonArray, DeviceInfo.class);
        onDeviceInfoList(hotels);
    }
}
