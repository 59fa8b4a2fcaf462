package com.normezo.model.callback2;

import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.model.callback.ResponseCallback;

public interface HotelResourceCallback {
    void submitHotelResource(int resourceId, HotelResourceInfo hotelResource, ResponseCallback callback);

    /**
     * The callback here is the same-named interface from the callback package, not this one.
     */
    void saveHotelResource(int accountId, com.normezo.model.callback.HotelResourceCallback callback);
}
