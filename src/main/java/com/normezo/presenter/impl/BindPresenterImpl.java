package com.normezo.presenter.impl;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.common.timer.Countdown;
import com.normezo.hotel.R;
import com.normezo.model.SearchApi;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.UserInfo;
import com.normezo.model.impl.RegisterPresenter;
import com.normezo.presenter.BindPresenter;
import com.normezo.view.ProfileFormView;

public class BindPresenterImpl implements BindPresenter {

    private ProfileFormView view;
    private SearchApi model;

    public BindPresenterImpl(ProfileFormView view) {
        this.view = view;
        this.model = new RegisterPresenter();
    }

    /**
     * This is the same 60-second countdown as login, driving the captcha button; the format is read
     * once.
     */
    private void startCountdown() {
        // 获取验证码倒计时（60秒），结束后按钮恢复可用
        final String secondsFormat = AppContext.getContext().getString(R.string.hint_btn_seconds);
        Countdown.start(60, new Countdown.Callback() {
            @Override
            public void onFinish() {
                view.setCaptchaButtonEnabled(true);
                view.setCaptchaButtonText(AppContext.getContext().getString(R.string.hint_btn_get_captcha));
            }

            @Override
            public void onTick(int seconds) {
                view.setCaptchaButtonText(String.format(secondsFormat, seconds));
            }
        });
    }

    @Override
    public void sendCaptcha() {
        // The phone is what sendCode receives.
        String phone = view.getPhone();
        DialogUtils.LoadingDialog.show();
        model.sendCode(phone, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The countdown starts only after the server accepts, and setCaptchaButtonEnabled(false) holds
                // until onFinish sets it back.
                startCountdown();
                view.setCaptchaButtonEnabled(false);
                DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_send_captcha_success),Toast.LENGTH_LONG);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void verifyAndSubmit() {
        String name = view.getName();
        String email = view.getEmail();
        String phone = view.getPhone();
        String captcha = view.getCaptcha();
        DialogUtils.LoadingDialog.show();
        // The argument order is name, email, phone, captcha; keep it matched to signUp.
        model.signUp(name, email, phone, captcha, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // 解析服务端返回JSON中的data字段
                UserInfo userInfo = JSONObject.parseObject(JSONObject.parseObject(result).getString("data"), UserInfo.class);
                // The parsed user is saved before the verified check is read.
                AppPreferences.getInstance().saveUserInfo(userInfo);
                // Verified 0 leads to the auth page; any other value to the main page.
                if (userInfo.getVerified() == 0) {
                    view.onSignupSuccess(false);
                } else {
                    view.onSignupSuccess(true);
                }
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }
}
