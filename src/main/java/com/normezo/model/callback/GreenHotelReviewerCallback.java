package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.GreenHotelReviewerInfo;

public abstract class GreenHotelReviewerCallback extends ResponseCallback {

    public abstract void onGreenHotelReviewerInfo(GreenHotelReviewerInfo info);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        GreenHotelReviewerInfo dataObj = e.a(respObj.k("data"), GreenHotelReviewerInfo.class);
        onGreenHotelReviewerInfo(dataObj);
    }
}
