package com.normezo.model;

import com.alibaba.a.e;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.ResponseCallback;

public interface ReportApi {

    void query(e reqObj, ResponseCallback callback);

    void queryHotel(HotelInfoCallback callback);
}
