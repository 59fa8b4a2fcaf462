/*
 * Keeps a loadable view in step with session user info. The constructor stores the view and
 * creates a stub-backed model, then subscribes at once.
 */
package com.normezo.presenter.home;

import com.normezo.model.callback.UserInfoCallback;
import com.normezo.model.domain.UserInfo;
import com.normezo.model.base.BaseModel;
import com.normezo.model.stub.StubProvider;
import com.normezo.marker.Marker;
import com.normezo.service.SessionHelper;
import com.normezo.view.base.LoadableView;

/**
 * 首页Presenter
 */

public class HomePresenter implements Marker {

    private LoadableView view;

    private BaseModel model;


    public HomePresenter(LoadableView view) {
        this.view = view;
        model = new StubProvider();

        // 订阅用户信息
        subscribeUserInfo();
    }

    private void subscribeUserInfo() {
        // The view is refreshed before the request and again when user info arrives. The info
        // itself is not passed to the view.
        view.refreshView();
        SessionHelper.loadUserInfo(new UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfo info) {
                view.refreshView();
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
