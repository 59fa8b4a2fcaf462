/*
 * Contract for submitting hotel information as a fastjson object and for fetching hotel details
 * into a HotelInfoCallback.
 */
package com.normezo.model;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.ResponseCallback;

public interface ReportApi {

    void submitHotelInfo(JSONObject reqObj, ResponseCallback callback);

    void queryHotel(HotelInfoCallback callback);
}
