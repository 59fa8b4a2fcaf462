package com.normezo.model.callback;

import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.normezo.model.domain.GreenHotelReviewerInfo;

import java.util.List;

public abstract class GreenHotelReviewerListCallback extends ResponseCallback {

    public abstract void onGreenHotelReviewerList(List<GreenHotelReviewerInfo> hotels);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        String jsonArray = respObj.k("data");
        List<GreenHotelReviewerInfo> hotels = b_2.b(jsonArray, GreenHotelReviewerInfo.class);
        onGreenHotelReviewerList(hotels);
    }
}
