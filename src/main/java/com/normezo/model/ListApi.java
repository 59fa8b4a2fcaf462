/*
 * Contract for fetching one page of a list into a NotifyListCallback and for marking items read by
 * their integer ids.
 */
package com.normezo.model;

import com.normezo.model.callback.NotifyListCallback;
import com.normezo.model.callback.ResponseCallback;

import java.util.List;

public interface ListApi {
    void fetchByPage(int page, NotifyListCallback callback);
    void markRead(List<Integer> ids, ResponseCallback callback);
}
