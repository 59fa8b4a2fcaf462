package com.normezo.model.api;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.service.GreenHotelApi;

/**
 * Model interface for record synchronization.
 *
 */

public interface ReportCallback {

    /** pass the create type and callback to the api. */
    void syncRecord(GreenHotelApi.CreateType createType, ResponseCallback callback);
}
