/*
 * Runs the restaurant application form for both the applicant and the reviewer. loadForm sets up
 * the view: it picks buttons and layouts from AppConfig.typeCode and the request status, binds
 * listeners, and loads the form. submit and save both send the form through submitRestaurantApply.
 * submitAudit and withdraw act on the request after a confirm dialog and send auditHotelId.
 */
package com.normezo.presenter.hotel;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppConfig;
import com.normezo.common.AppCache;
import com.normezo.common.DialogUtils;
import com.normezo.common.DialogUtils.LoadingDialog;
import com.normezo.common.DialogUtils.MessageDialogs;
import com.normezo.contract.ActionCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.RestaurantApplyModel;
import com.normezo.model.domain.RestaurantApplyForm;
import com.normezo.model.impl.adapter.RestaurantApplyModelImpl;
import com.normezo.view.apply.RestaurantApplyView;

/**
 * Presenter for the restaurant application. auditHotelId is set only in loadForm under typeCode
 * 2, so submitAudit and withdraw send 0 unless loadForm ran first.
 */
public class RestaurantApplyPresenter implements ActionCallback {
    private RestaurantApplyView view;
    private RestaurantApplyModel model;
    /**
     * Sent by loadRestaurant, updateRestaurant and deleteRestaurant.
     */
    int auditHotelId = 0;
    public RestaurantApplyPresenter(RestaurantApplyView view) {
        this.view = view;
        model = new RestaurantApplyModelImpl();
    }

    @Override
    public void submit() {
        LoadingDialog.show();
        // Submit sends 1 and calls onSubmitSuccess. save sends 0, shows a save toast, and
        // does not reset the view.
        model.submitRestaurantApply(1, view.getForm(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                DialogUtils.showToast("提交成功", Toast.LENGTH_LONG);
                view.onSubmitSuccess();
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void loadForm(int requestStatus) {
        // In typeCode 1, status 1 shows the save button, 2 hides the submit button, and 3 hides it
        // and shows the audit layout. Other statuses change nothing. In typeCode 2 the submit
        // button is hidden and the audit layout shown, with the audit button only for status 2.
        // Other typeCodes skip view setup.
        switch (AppConfig.typeCode) {
            case 1:
                switch (requestStatus) {
                    case 1:
                        view.showSaveButton();
                        break;
                    case 2:
                        view.hideSubmitButton();
                        break;
                    case 3:
                        view.hideSubmitButton();
                        // No break follows case 3. It is the last case, so nothing falls through.
                        view.showAuditLayout();
                }
                break;
            case 2:
                // The cast unboxes the cached value, so an Integer must be stored under this key.
                auditHotelId = (int) AppCache.get("audit_hotel_id");
                view.hideSubmitButton();
                view.showAuditLayout();
                if (requestStatus == 2) view.showAuditButton();
                break;
        }
        // Listeners are bound in every typeCode, after the buttons have been shown or hidden.
        view.bindListeners();
        // auditHotelId is 0 here unless the typeCode 2 branch just set it.
        model.loadRestaurant(auditHotelId, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // The reply is parsed twice: the outer JSON gives the "data" field as a string,
                // which is then parsed into a RestaurantApplyForm.
                RestaurantApplyForm form = JSONObject.parseObject(JSONObject.parseObject(data).getString("data"), RestaurantApplyForm.class);
                view.showForm(form);
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void submitAudit(final int status, final String opinion) {
        // A null or empty opinion is rejected with a warning before any dialog opens.
        if (TextUtils.isEmpty(opinion)) {
            MessageDialogs.showWarning("请填写审核意见");
            return;
        }
        String message = "您选择「%s」，审核后将无法修改";
        // 0 puts the approve wording into the template and 1 the reject wording.
        switch (status) {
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
                // Unlike submit and withdraw, no loading dialog is shown before this request.
                model.updateRestaurant(auditHotelId, status, opinion, new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        DialogUtils.showToast("审核完成", Toast.LENGTH_LONG);
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onFailure() {

                    }
                });

            }
        });
    }

    @Override
    public void save() {
        model.submitRestaurantApply(0, view.getForm(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                DialogUtils.showToast("保存成功", Toast.LENGTH_LONG);
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void withdraw() {
        MessageDialogs.showDialogWithTitle("温馨提示", "立即撤回已经提交的申请", new MessageDialogs.ConfirmCallback() {
            @Override
            public void onConfirm() {
                LoadingDialog.show();
                // The withdraw request uses auditHotelId, which is 0 unless loadForm ran under
                // typeCode 2.
                model.deleteRestaurant(auditHotelId, new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        DialogUtils.showToast("撤回完成", Toast.LENGTH_LONG);
                        // A withdraw ends through onSubmitSuccess, as a submit or a finished audit
                        // does.
                        view.onSubmitSuccess();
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
