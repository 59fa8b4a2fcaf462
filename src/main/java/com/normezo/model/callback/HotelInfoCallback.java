package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.HotelInfo;

public abstract class HotelInfoCallback extends ResponseCallback {

    public abstract void onHotelInfo(HotelInfo reportDetail);

    @Override
    public void onSuccess(String body) {
        e respObj = e.b(body);
        HotelInfo dataObj = e.a(respObj.k("data"), HotelInfo.class);
        onHotelInfo(dataObj);
    }
}
