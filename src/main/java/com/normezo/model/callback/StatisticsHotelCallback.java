package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.StatisticsHotel;

public abstract class StatisticsHotelCallback extends ResponseCallback {

    public abstract void onStatisticsHotel(StatisticsHotel statisticsHotel);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        StatisticsHotel sh = respObj.c("data").a(StatisticsHotel.class);
        onStatisticsHotel(sh);
    }
}
