package com.normezo.model.callback;

import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.normezo.model.domain.NotifyInfo;

import java.util.List;

public abstract class NotifyListCallback extends ResponseCallback {

    public abstract void onNotifyInfoList(List<NotifyInfo> info);

    @Override
    public void onSuccess(String body) {
        e respObj = e.b(body);
        String jsonArr = respObj.d("data").a();

        List<NotifyInfo> hotels = b_2.b(jsonArr, NotifyInfo.class);
        onNotifyInfoList(hotels);
    }
}
