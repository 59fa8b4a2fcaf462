/*
 * Feeds the home screen. loadNoticeCount passes the unread count from SessionHelper to the view.
 * checkAuthAndLoad loads the user, stops with a logout when there is no session, prompts a
 * rejected user to resubmit authentication, and then loads the hotel info to refresh the page.
 * Failures in all three requests are ignored without any message.
 */
package com.normezo.presenter.impl;

import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.MarkerApi;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.IntegerCallback;
import com.normezo.model.callback.UserInfoCallback;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.UserInfo;
import com.normezo.model.impl.EmptyPresenter;
import com.normezo.presenter.HomePresenter;
import com.normezo.service.SessionHelper;
import com.normezo.view.ProgressView;

public class HomePresenterImpl implements HomePresenter {

    private ProgressView view;
    private MarkerApi model;

    public HomePresenterImpl(ProgressView view) {
        this.view = view;
        this.model = new EmptyPresenter();
    }

    @Override
    public void loadNoticeCount() {
        SessionHelper.fetchUnreadCount(new IntegerCallback() {
            @Override
            public void onInteger(Integer count) {
                // The count is passed on as received; a failed fetch leaves the view's current
                // count in place.
                view.setNoticeCount(count);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void checkAuthAndLoad() {
        SessionHelper.loadUserInfo(new UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
                // When not logged in, it shows a toast, logs out and stops there.
                if (!SessionHelper.isLoggedIn()) {
                    // Logout runs before the return, so neither the dialog nor the hotel load
                    // happens without a session.
                    DialogUtils.showToast("请先登录",Toast.LENGTH_LONG);
                    SessionHelper.logout();
                    return;
                }
                // Verified 2 means authentication was rejected; the dialog is posted through
                // runOnUiThread so it is built on the UI thread whatever thread the callback
                // arrives on.
                if (userInfo.getVerified() == 2) {
                    AppContext.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    DialogUtils.MessageDialogs.showMessage(AppContext.getActivity(),
                            "温馨提示",
                            "实名认证未通过，请重新提交材料",
                            AppContext.getActivity().getString(R.string.dialog_ok),
                            new DialogUtils.MessageDialogs.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // Confirming opens the auth route and finishes the current
                                    // activity, so going back does not return to the home screen.
                                    ARouter.getInstance().build("/user/auth").navigation();
                                    AppContext.getActivity().finish();
                                }
                            });
                        }
                    });
                }
                // This runs whether or not the dialog was shown. Only success calls refreshGreenPage, and
                // hotelInfo itself is not passed on.
                SessionHelper.loadHotelInfo(new HotelInfoCallback() {
                    @Override
                    public void onHotelInfo(HotelInfo hotelInfo) {
                        view.refreshGreenPage();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
