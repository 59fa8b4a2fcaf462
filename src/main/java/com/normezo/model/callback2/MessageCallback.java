package com.normezo.model.callback2;

import com.normezo.model.callback.RequestDetailsCallback;

/**
 * Takes an id and a callback for request details; MessageCallbackImpl forwards both to
 * GreenHotelApi.getRequestDetail.
 */
public interface MessageCallback {
    void notifyResult(int id, RequestDetailsCallback callback);
}
