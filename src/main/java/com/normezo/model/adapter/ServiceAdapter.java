/*
 * Implements ReportCallback by handing each syncRecord call, with its create type and callback,
 * straight to the static GreenHotelApi.setCreateType.
 */
package com.normezo.model.adapter;

import com.normezo.model.api.ReportCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.service.GreenHotelApi;

/**
 * Service adapter forwarding to {@link GreenHotelApi}.
 *
 */

public class ServiceAdapter implements ReportCallback {

    @Override
    public void syncRecord(GreenHotelApi.CreateType createType, ResponseCallback callback) {
        GreenHotelApi.setCreateType(createType, callback);
    }
}
