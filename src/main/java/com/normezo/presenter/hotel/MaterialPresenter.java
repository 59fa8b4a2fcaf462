/*
 * Runs the request materials screen for both the applying hotel and the reviewer. The constructor
 * shows the saved hotel name and, in typeCode 2, reads the audit hotel id from AppCache.
 * loadMaterial fetches and shows the materials. submitAudit, submit and withdraw each ask for
 * confirmation in a dialog and send their request only after that, closing the view on success.
 */
package com.normezo.presenter.hotel;

import android.text.TextUtils;
import android.widget.Toast;

import com.normezo.app.AppConfig;
import com.normezo.common.AppCache;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.common.DialogUtils.LoadingDialog;
import com.normezo.common.DialogUtils.MessageDialogs;
import com.normezo.contract.ResultCallback;
import com.normezo.model.callback.RequestMaterialCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.MaterialModel;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.RequestMaterial;
import com.normezo.model.impl.adapter.MaterialModelImpl;
import com.normezo.view.apply.RequestMaterialView;

/**
 * Presenter for request materials. auditHotelId is 0 unless typeCode is 2, and every request below
 * sends it, except submitRequestMaterial.
 */
public class MaterialPresenter implements ResultCallback {
    private MaterialModel model;
    private RequestMaterialView view;
    int auditHotelId = 0;
    public MaterialPresenter(RequestMaterialView view) {
        this.view = view;
        model = new MaterialModelImpl();
        initView();
    }

    private void initView() {
        HotelInfo info = AppPreferences.getInstance().getHotelInfo();
        // The saved hotel info is read with no null check, so it must be present before this
        // presenter is built.
        view.showHotelName(info.getName());
        if(AppConfig.typeCode == 2){
            auditHotelId = (int) (AppCache.get("audit_hotel_id"));
        }
    }

    @Override
    public void loadMaterial() {
        LoadingDialog.show();
        model.getRequestMaterial(auditHotelId, new RequestMaterialCallback() {
            @Override
            public void onRequestMaterial(RequestMaterial requestMaterial) {
                view.showMaterial(requestMaterial);
            }
            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void submitAudit(final int status, final String opinion) {
        // An empty or null opinion stops here with a warning, before any dialog or request.
        if(TextUtils.isEmpty(opinion)){
            MessageDialogs.showWarning("请填写审核意见");
            return;
        }
        // status fills the %s: 0 gives the approve wording and 1 the reject wording. Any other
        // status leaves the template unformatted.
        String message = "您选择「%s」，审核后将无法修改";
        switch (status){
            case 0:
                message = String.format(message, "通过");
                break;
            case 1:
                message = String.format(message, "不通过");
                break;
        }
        MessageDialogs.showDialogWithTitle("温馨提示", message, new MessageDialogs.ConfirmCallback() {
            @Override
            public void onConfirm() {
                LoadingDialog.show();
                // status and opinion are final so the anonymous callback can capture them. The
                // request goes out only after the user confirms.
                model.updateResource(auditHotelId, status, opinion, new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        DialogUtils.showToast("提交成功", Toast.LENGTH_LONG);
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



    @Override
    public void submit() {
        MessageDialogs.showDialogWithTitle("温馨提示", "提交后不可修改", new MessageDialogs.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The loading dialog opens only after confirmation, so cancelling leaves no dialog
                // open.
                LoadingDialog.show();
                model.submitRequestMaterial(new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // This path dismisses the dialog itself before the toast, unlike the
                        // success paths of loadMaterial and submitAudit.
                        LoadingDialog.dismiss();
                        DialogUtils.showToast("提交成功", Toast.LENGTH_LONG);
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

    @Override
    public void withdraw() {
        MessageDialogs.showDialogWithTitle("温馨提示","即将撤回已提交状态", new MessageDialogs.ConfirmCallback() {
            @Override
            public void onConfirm() {
                LoadingDialog.show();
                // The withdraw action goes through revokeHotelRequest with auditHotelId, which is 0
                // outside typeCode 2.
                model.revokeHotelRequest(auditHotelId, new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        LoadingDialog.dismiss();
                        DialogUtils.showToast("撤回成功", Toast.LENGTH_LONG);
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


}
