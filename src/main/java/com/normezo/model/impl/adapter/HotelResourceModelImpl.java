/*
 * Implements HotelResourceModel by forwarding each call to the GreenHotelApi static method of the
 * same name, with the id, data and callback unchanged; it keeps no fields, so calls share no
 * state.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.HotelResourceCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.HotelResourceModel;
import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.service.GreenHotelApi;

public class HotelResourceModelImpl implements HotelResourceModel {
    @Override
    public void submitHotelResource(int resourceId, HotelResourceInfo hotelResource, ResponseCallback callback) {
        GreenHotelApi.submitHotelResource(resourceId, hotelResource, callback);
    }

    @Override
    public void getHotelResource(int accountId, HotelResourceCallback callback) {
        GreenHotelApi.getHotelResource(accountId, callback);
    }
}
