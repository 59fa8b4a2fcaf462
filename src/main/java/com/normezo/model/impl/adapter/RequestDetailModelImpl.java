/*
 * Stateless adapter. Any id, including zero or a negative value, reaches the API, and results
 * arrive only through the callback.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.RequestDetailsCallback;
import com.normezo.model.hotel.RequestDetailModel;
import com.normezo.service.GreenHotelApi;

public class RequestDetailModelImpl implements RequestDetailModel {
    @Override
    public void getRequestDetail(int id, RequestDetailsCallback callback) {
        GreenHotelApi.getRequestDetail(id, callback);
    }
}
