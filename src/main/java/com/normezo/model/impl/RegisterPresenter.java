/*
 * Validates registration input before any network call. signUp checks the fields in the order
 * name, email, phone, code. Each failing check shows a long toast with its own hint, calls
 * callback.onFailure and returns, so only the first problem is reported. sendCode repeats the
 * phone check of PhoneLoginPresenter.sendCode and calls the same
 * GreenHotelApi.getVerificationCode.
 */
package com.normezo.model.impl;

import android.text.TextUtils;
import android.widget.Toast;

import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.common.Validator;
import com.normezo.hotel.R;
import com.normezo.model.SearchApi;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.service.GreenHotelApi;

/**
 * sendCode requests a verification code. signUp validates the sign-up fields and calls
 * GreenHotelApi.signUp.
 */
public class RegisterPresenter implements SearchApi {

    @Override
    public void sendCode(String phone, ResponseCallback callback) {
        if (!Validator.isMobile(phone)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_phone), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        GreenHotelApi.getVerificationCode(phone, callback);
    }

    @Override
    public void signUp(String name, String email, String phone, String verifyCode, ResponseCallback callback) {
        // The name only needs to be non-empty; no length or character rule applies.
        if (TextUtils.isEmpty(name)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_name), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // Because || short-circuits, an empty email fails here without isEmail being called on it.
        if (TextUtils.isEmpty(email) || !Validator.isEmail(email)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_email), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // Unlike email, phone has no separate empty check, so Validator.isMobile alone decides.
        if (!Validator.isMobile(phone)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_phone), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // As in login, the code is checked for presence only.
        if (TextUtils.isEmpty(verifyCode)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_captcha), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // All four values are passed as entered, without trimming.
        GreenHotelApi.signUp(name, email, phone, verifyCode, callback);
    }
}
