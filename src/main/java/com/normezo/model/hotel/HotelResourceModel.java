/*
 * Submits hotel-resource data under a resource id and fetches it by account id; both return
 * nothing and answer only through their callbacks.
 */
package com.normezo.model.hotel;

import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.model.callback.HotelResourceCallback;
import com.normezo.model.callback.ResponseCallback;

public interface HotelResourceModel {
    void submitHotelResource(int resourceId, HotelResourceInfo hotelResource, ResponseCallback callback);

    void getHotelResource(int accountId, HotelResourceCallback callback);
}
