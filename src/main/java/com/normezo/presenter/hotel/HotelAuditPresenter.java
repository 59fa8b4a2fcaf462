/*
 * Drives the hotel application report screen in two roles, chosen by AppConfig.typeCode. With
 * typeCode 1 the form is editable, pickers are bound and the hotel's name and address are fetched.
 * In any other typeCode the form is read-only, the audit hotel id is read from AppCache, and the
 * report loads at once. save sends the view's report with 0. submitAudit sets the application
 * status after a confirm dialog. auditHotelId is the shared state: it stays 0 in typeCode 1 and is
 * set before loadReport otherwise, so loadReport and submitAudit both send the cached id.
 */
package com.normezo.presenter.hotel;

import android.widget.Toast;

import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.DialogUtils;
import com.normezo.common.DialogUtils.LoadingDialog;
import com.normezo.common.DialogUtils.MessageDialogs;
import com.normezo.contract.ToggleCallback;
import com.normezo.hotel.R;
import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.callback.UserInfoCallback;
import com.normezo.model.hotel.ApplicationModel;
import com.normezo.model.domain.ApplicationReport;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.UserInfo;
import com.normezo.model.impl.adapter.ApplicationModelImpl;
import com.normezo.service.SessionHelper;
import com.normezo.view.apply.ApplicationReportView;

public class HotelAuditPresenter implements ToggleCallback {
    private ApplicationReportView view;
    private ApplicationModel model;
    /**
     * Id sent by loadReport and submitAudit. It is 0 unless initView took the branch for typeCodes
     * other than 1.
     */
    int auditHotelId = 0;
    public HotelAuditPresenter(ApplicationReportView view) {
        this.view = view;
        model = new ApplicationModelImpl();
        // initView runs from the constructor, so the view must already accept setReadOnly and its
        // other setup calls here.
        initView();
    }

    private void initView() {
        if(AppConfig.typeCode == 1){
            view.setReadOnly(false);
            view.bindPickers();
            SessionHelper.loadHotelInfo(new HotelInfoCallback() {
                @Override
                public void onHotelInfo(HotelInfo hotelInfo) {
                    view.showCompanyName(hotelInfo.getName());
                    view.showCompanyAddress(hotelInfo.getAddressProvince(), hotelInfo.getAddressCity(), hotelInfo.getAddressArea(), hotelInfo.getAddress());
                }

                @Override
                public void onFailure() {
                    // Runs after every answer: the saved report then lands over the hotel's details.
                    loadReport();
                }
            });

        }else{
            // Read before loadReport so that the report request carries the cached id. The cast
            // unboxes, so the cache must hold an Integer under this key.
            auditHotelId = (int) AppCache.get("audit_hotel_id");
            view.setReadOnly(true);
            loadReport();
        }
    }

    @Override
    public void save() {
        // Sends the form with 0 as the first argument. On success user info is reloaded, and the
        // toast waits for that reload.
        model.submitApplication(0, view.getApplicationReport(), new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                SessionHelper.loadUserInfo(new UserInfoCallback() {
                    @Override
                    public void onUserInfo(UserInfo userInfo) {
                        DialogUtils.showToast("保存成功", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void submitAudit(boolean approved) {
        // The label depends on approved: false picks the reject wording and true the approve
        // wording.
        String confirm = String.format("即将「%s」此申请，提交后不可修改", !approved? "不通过":"通过");
        String agree = AppContext.getActivity().getString(R.string.dialog_ok);
        String reject = AppContext.getActivity().getString(R.string.dialog_cancel);

        MessageDialogs.showConfirmWithOutside(AppContext.getActivity(), "温馨提示", confirm, agree, reject, true, new MessageDialogs.ConfirmCallback() {
            @Override
            public void onConfirm() {
                LoadingDialog.show();
                // approved is read inside the anonymous callback; it is never reassigned, which
                // lets the callback capture it.
                model.setApplicationStatus(auditHotelId, approved, new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        DialogUtils.showToast("提交成功",  Toast.LENGTH_LONG);
                        view.close();
                    }
                    @Override
                    public void onFailure() {
                        LoadingDialog.dismiss();
                    }
                });
            }
        });
    }

    public void loadReport(){
        // On this path the loading dialog is dismissed only in onFailure; onApplicationReport just
        // shows the report.
        LoadingDialog.show();
        model.getReportedHotel(auditHotelId, new ApplicationReportCallback() {
            @Override
            public void onApplicationReport(ApplicationReport report) {
                view.showReport(report);
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }
}
