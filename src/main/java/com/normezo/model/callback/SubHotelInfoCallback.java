package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.SubHotelInfo;

public abstract class SubHotelInfoCallback extends ResponseCallback {

    public abstract void onSubHotelInfo(SubHotelInfo subHotelInfo);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        SubHotelInfo info = respObj.c("data").a(SubHotelInfo.class);
        onSubHotelInfo(info);
    }
}
