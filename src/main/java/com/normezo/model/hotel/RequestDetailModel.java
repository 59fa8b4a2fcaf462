package com.normezo.model.hotel;

import com.normezo.model.callback.RequestDetailsCallback;

/**
 * Takes an id and a callback for request details; RequestDetailModelImpl forwards both to
 * GreenHotelApi.getRequestDetail.
 */
public interface RequestDetailModel {
    void getRequestDetail(int id, RequestDetailsCallback callback);
}
