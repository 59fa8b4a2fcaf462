package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.RequestDetails;

public abstract class RequestDetailsCallback extends ResponseCallback {

    public abstract void onRequestDetails(RequestDetails details);

    @Override
    public void onSuccess(String body) {
        e respObj = e.b(body);
        RequestDetails response = respObj.c("data").a(RequestDetails.class);
        onRequestDetails(response);

    }
}
