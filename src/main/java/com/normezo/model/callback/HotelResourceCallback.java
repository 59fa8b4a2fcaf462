package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.HotelResourceInfo;

public abstract class HotelResourceCallback extends ResponseCallback {

    public abstract void onHotelResourceInfo(HotelResourceInfo hotel);

    @Override
    public void onSuccess(String body) {
        e respObj = e.b(body);
        HotelResourceInfo dataObj = e.a(respObj.k("data"), HotelResourceInfo.class);
        onHotelResourceInfo(dataObj);
    }
}
