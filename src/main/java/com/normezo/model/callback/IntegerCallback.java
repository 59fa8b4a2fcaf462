package com.normezo.model.callback;

import com.alibaba.a.e;

public abstract class IntegerCallback extends ResponseCallback {

    public abstract void onInteger(Integer statisticsInfo);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        int data = respObj.h("data");
        onInteger(data);
    }
}
