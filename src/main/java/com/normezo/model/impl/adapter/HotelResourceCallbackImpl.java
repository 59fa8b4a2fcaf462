package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.callback2.HotelResourceCallback;
import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.service.GreenHotelApi;

public class HotelResourceCallbackImpl implements HotelResourceCallback {
    @Override
    public void submitHotelResource(int resourceId, HotelResourceInfo hotelResource, ResponseCallback callback) {
        GreenHotelApi.submitHotelResource(resourceId, hotelResource, callback);
    }

    /**
     * The callback type is fully qualified because this class's own interface shares the name
     * HotelResourceCallback.
     */
    @Override
    public void saveHotelResource(int accountId, com.normezo.model.callback.HotelResourceCallback callback) {
        GreenHotelApi.getHotelResource(accountId, callback);
    }
}
