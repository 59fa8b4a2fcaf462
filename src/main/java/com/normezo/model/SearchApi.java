package com.normezo.model;

import com.normezo.model.callback.ResponseCallback;

public interface SearchApi {
    void search(String hotelName, ResponseCallback callback);

    void searchAdvanced(String province, String city, String hotelName, String customerId, ResponseCallback callback);
}
