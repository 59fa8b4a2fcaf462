/*
 * Contract for sending a verification code to a phone and signing up with name, email, phone and
 * that code.
 */
package com.normezo.model;

import com.normezo.model.callback.ResponseCallback;

public interface SearchApi {
    void sendCode(String phone, ResponseCallback callback);

    void signUp(String name, String email, String phone, String verifyCode, ResponseCallback callback);
}
