package com.normezo.model.impl.adapter;

import com.normezo.model.callback.RequestDetailsCallback;
import com.normezo.model.callback2.MessageCallback;
import com.normezo.service.GreenHotelApi;

public class MessageCallbackImpl implements MessageCallback {
    @Override
    public void notifyResult(int id, RequestDetailsCallback callback) {
        // The id goes unchanged to getRequestDetail, and the callback receives the result.
        GreenHotelApi.getRequestDetail(id, callback);
    }
}
