/*
 * Drives the real-name authentication form. checkAuth reads the stored user and uses its verified
 * state to lock or unlock the form and to fetch hotel data. The two photo uploads run
 * independently through SessionHelper; each sets a busy flag and hands its returned id to the
 * view. submit shows a loading dialog, then polls every 200 ms on the handler until neither flag
 * is set, and only then sends the view's form data. On success it shows a toast and navigates to
 * main; on failure it only dismisses the dialog.
 */
package com.normezo.presenter.impl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.Toast;

import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.ReportApi;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.IntegerCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.UserInfo;
import com.normezo.model.impl.HotelApplyPresenter;
import com.normezo.presenter.AuthPresenter;
import com.normezo.service.SessionHelper;
import com.normezo.view.AuthView;

public class AuthPresenterImpl implements AuthPresenter {

    private AuthView view;
    private ReportApi model;
    /**
     * True while the front upload is in progress, and pollUploads keeps waiting while either flag
     * is true; onFailure clears it.
     */
    private boolean uploadingFront = false;
    private boolean uploadingBack = false;

    /**
     * Created without a Looper, so it binds to the looper of the thread that builds the presenter,
     * and pollUploads runs its checks on that thread.
     */
    Handler handler = new Handler();

    public AuthPresenterImpl(AuthView view) {
        this.view = view;
        this.model = new HotelApplyPresenter();
    }

    /** 加载酒店信息 */
    private void loadHotels() {
        DialogUtils.LoadingDialog.show();
        // Only the failure path dismisses the loading dialog here; the success path just hands the
        // hotel info to the view.
        model.queryHotel(new HotelInfoCallback() {
            @Override
            public void onHotelInfo(HotelInfo hotelInfo) {
                view.showHotelInfo(hotelInfo);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void checkAuth() {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        // With no saved user the form stays in its default state and nothing is loaded.
        if (userInfo == null) return;

        // Values 1 and 3 lock the form and 2 leaves it editable for resubmission, and all three
        // load the hotel; 0 only unlocks, since there is nothing to show, and other values leave
        // the view untouched.
        switch (userInfo.getVerified()) {
            case 1:
                view.setReadOnly(true);
                loadHotels();
                break;
            case 2: // 认证未通过
                view.setReadOnly(false);
                loadHotels();
                break;
            case 0: // 未认证
                view.setReadOnly(false);
                break;
            case 3:
                view.setReadOnly(true);
                loadHotels();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHotelTypeChanged(int checkedId) {
        // Any other id leaves the attribution setting as it was.
        switch (checkedId) {
            case R.id.hotelTypeRadio1:
                view.setAttributionEnabled(false);
                break;
            case R.id.hotelTypeRadio2:
                view.setAttributionEnabled(true);
                break;
        }
    }

    @Override
    public void uploadFront(Bitmap bitmap) {
        // Set before the upload starts, so a submit issued meanwhile keeps waiting.
        uploadingFront = true;
        SessionHelper.uploadBitmap(bitmap, new IntegerCallback() {
            @Override
            public void onInteger(Integer result) {
                view.showLicenseId(result);
            }

            @Override
            public void onFailure() {
                uploadingFront = false;
            }
        });
    }

    @Override
    public void uploadBack(Bitmap bitmap) {
        uploadingBack = true;
        SessionHelper.uploadBitmap(bitmap, new IntegerCallback() {
            @Override
            public void onInteger(Integer result) {
                view.showDataPromiseId(result);
            }

            @Override
            public void onFailure() {
                uploadingBack = false;
            }
        });
    }

    @Override
    public void submit() {
        DialogUtils.LoadingDialog.show();
        pollUploads();
    }

    /** 等待上传完成后再提交，每200毫秒检查一次 */
    public void pollUploads() {
        final long delay = 200;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // While either flag is set the check reschedules itself 200 ms later, so a submit
                // with an upload pending sends nothing until that flag drops; with both flags
                // false the form goes out after a single 200 ms delay.
                if (uploadingFront || uploadingBack) {
                    pollUploads();
                } else {
                    model.submitHotelInfo(view.getFormData(), new ResponseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_submit_auth_success),Toast.LENGTH_LONG);
                            view.navigateToMain();
                        }

                        @Override
                        public void onFailure() {
                            DialogUtils.LoadingDialog.dismiss();
                        }
                    });
                }
            }
        }, delay);
    }
}
