/*
 * Guards the phone sign-in flow. sendCode and login validate their input with Validator, and on
 * the first failure they show a long toast and call callback.onFailure instead of contacting
 * GreenHotelApi. Only input that passes reaches getVerificationCode or signIn, and those calls
 * receive the same callback.
 */
package com.normezo.model.impl;

import android.text.TextUtils;
import android.widget.Toast;

import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.common.Validator;
import com.normezo.hotel.R;
import com.normezo.model.AccountApi;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.service.GreenHotelApi;

public class PhoneLoginPresenter implements AccountApi {
    @Override
    public void sendCode(String phone, ResponseCallback callback) {
        // No empty check comes before isMobile, so Validator alone decides how a null or blank
        // number is handled.
        if (!Validator.isMobile(phone)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_phone), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        GreenHotelApi.getVerificationCode(phone, callback);
    }

    @Override
    public void login(String phoneNumber, String verificationCode, ResponseCallback callback) {
        if (!Validator.isMobile(phoneNumber)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_phone), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // The code is only checked for presence; any non-empty code is passed on to signIn
        // unchanged.
        if (TextUtils.isEmpty(verificationCode)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_captcha), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        GreenHotelApi.signIn(phoneNumber, verificationCode, callback);
    }
}
