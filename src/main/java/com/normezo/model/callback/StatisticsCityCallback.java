package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.StatisticsCity;

public abstract class StatisticsCityCallback extends ResponseCallback {

    public abstract void onStatisticsCity(StatisticsCity statisticsCity);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        StatisticsCity sc = respObj.c("data").a(StatisticsCity.class);
        onStatisticsCity(sc);
    }
}
