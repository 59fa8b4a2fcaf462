/*
 * Pages the message list and marks messages read, both by forwarding to GreenHotelApi.
 */
package com.normezo.model.impl;

import com.normezo.model.ListApi;
import com.normezo.model.callback.NotifyListCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.service.GreenHotelApi;

import java.util.List;

public class ListPresenter implements ListApi {

    /**
     * Page size sent with every list request.
     */
    private static final int DEFAULT_PAGE_SIZE = 100;

    @Override
    public void fetchByPage(int page, NotifyListCallback callback) {
        int pageNo;
        // Page 0 maps to 1, so 0 and 1 both fetch the first page. Any other value, including a
        // negative one, passes through unchanged.
        if (page == 0) {
            pageNo = 1;
        } else {
            pageNo = page;
        }

        GreenHotelApi.getMessageList(pageNo, DEFAULT_PAGE_SIZE, GreenHotelApi.MessageStatus.ALL, callback);
    }

    @Override
    public void markRead(List<Integer> ids, ResponseCallback callback) {
        GreenHotelApi.markMessagesRead(ids, callback);
    }
}
