/*
 * Loads the first page of notifications as soon as the presenter is built, shows them, and then
 * reports the ids of every shown item as read; the result of the read request is ignored.
 */
package com.normezo.presenter.impl;

import com.normezo.common.DialogUtils;
import com.normezo.model.ListApi;
import com.normezo.model.callback.NotifyListCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.NotifyInfo;
import com.normezo.model.impl.ListPresenter;
import com.normezo.presenter.NotifyPresenter;
import com.normezo.view.NotifyView;

import java.util.ArrayList;
import java.util.List;

public class NotifyPresenterImpl implements NotifyPresenter {

    private NotifyView view;
    private ListApi model;

    public NotifyPresenterImpl(NotifyView view) {
        this.view = view;
        this.model = new ListPresenter();
        loadNotifications();
    }

    private void loadNotifications() {
        DialogUtils.LoadingDialog.show();
        model.fetchByPage(currentPage, new NotifyListCallback() {
            @Override
            public void onNotifyInfoList(List<NotifyInfo> data) {
                view.showNotifications(data);
                markNotificationsRead(data);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    private void markNotificationsRead(List<NotifyInfo> data) {
        List<Integer> ids = new ArrayList<>();
        // An empty page still sends a read request, with an empty id list.
        for (NotifyInfo item : data) {
            ids.add(item.getId());
        }
        model.markRead(ids, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so this is already 0 when the
     * constructor's load uses it, even though it is declared last.
     */
    int currentPage = 0;
}
