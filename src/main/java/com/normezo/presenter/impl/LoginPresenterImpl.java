/*
 * Handles phone login by captcha. sendCaptcha asks the server to send a code and, once the server
 * accepts, disables the button and starts a 60-second countdown that relabels it. login sends the
 * phone and captcha, parses the user from the response's data field, saves it, and routes the user
 * to authentication or the main screen. Failed requests only dismiss the loading dialog.
 */
package com.normezo.presenter.impl;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.common.timer.Countdown;
import com.normezo.hotel.R;
import com.normezo.model.AccountApi;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.UserInfo;
import com.normezo.model.impl.PhoneLoginPresenter;
import com.normezo.presenter.LoginPresenter;
import com.normezo.view.SettingsView;

public class LoginPresenterImpl implements LoginPresenter {

    private SettingsView view;
    private AccountApi model;

    public LoginPresenterImpl(SettingsView view) {
        this.view = view;
        this.model = new PhoneLoginPresenter();
    }

    /**
     * Reads the seconds format once and fills it in on each tick, so with 42 seconds left the
     * button shows the format filled with 42; onFinish re-enables the button and restores the
     * get-captcha label.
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
        // The phone is passed unchanged to sendCode.
        String phone = view.getPhone();
        DialogUtils.LoadingDialog.show();
        // Nothing on the button changes until the server answers, so a rejected request leaves the
        // button enabled for another try.
        model.sendCode(phone, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The countdown starts only after the server accepts the request, and the captcha
                // button stays disabled until onFinish enables it.
                startCountdown();
                // Disabling right after starting the countdown holds, because onFinish, which
                // re-enables the button, fires only after the 60 seconds.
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
    public void login() {
        // Phone and captcha are passed to login in that order.
        String phone = view.getPhone();
        String captcha = view.getCaptcha();
        DialogUtils.LoadingDialog.show();
        model.login(phone, captcha, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // 解析服务端返回JSON中的data字段
                UserInfo userInfo = JSONObject.parseObject(JSONObject.parseObject(result).getString("data"), UserInfo.class);
                AppPreferences.getInstance().saveUserInfo(userInfo);
                if (userInfo != null) {
                    // Verified 0 shows the authentication prompt and calls navigateToAuth; any other value
                    // calls navigateToMain.
                    if (userInfo.getVerified() == 0) {
                        DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_login_on_auth),Toast.LENGTH_LONG);
                        view.navigateToAuth();
                    } else {
                        view.navigateToMain();
                    }
                } else {
                    // A null parsed user shows the generic error toast and navigates nowhere,
                    // leaving the user on the login screen.
                    DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_error),Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }
}
