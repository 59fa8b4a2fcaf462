package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.LastEnvironmentInfo;

public abstract class LastEnvironmentCallback extends ResponseCallback {

    public abstract void onLastEnvironmentInfo(LastEnvironmentInfo lastEnvironmentInfo);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        LastEnvironmentInfo last = respObj.c("data", LastEnvironmentInfo.class);
        onLastEnvironmentInfo(last);
    }
}
