package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.StatisticsInfo;

public abstract class StatisticsInfoCallback extends ResponseCallback {

    public abstract void onStatisticsInfo(StatisticsInfo statisticsInfo);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        StatisticsInfo statisticsInfo = respObj.c("data").a(StatisticsInfo.class);
        onStatisticsInfo(statisticsInfo);
    }
}
