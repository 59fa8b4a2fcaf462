package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.EnvironmentInfo;

public abstract class EnvironmentCallback extends ResponseCallback {

    public abstract void onEnvironmentInfo(EnvironmentInfo reportDetail);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        EnvironmentInfo detail = respObj.c("data", EnvironmentInfo.class);
        onEnvironmentInfo(detail);
    }
}
