package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.RequestMaterial;

public abstract class RequestMaterialCallback extends ResponseCallback {

    public abstract void onRequestMaterial(RequestMaterial kpi);

    @Override
    public void onSuccess(String body) {
        e respObj = e.b(body);
        RequestMaterial response = respObj.c("data").a(RequestMaterial.class);
        onRequestMaterial(response);
    }
}
