/*
 * Phone sign-in contract: send a verification code, then log in with it; results come through
 * ResponseCallback.
 */
package com.normezo.model;

import com.normezo.model.callback.ResponseCallback;

public interface AccountApi {

    void sendCode(String phone, ResponseCallback callback);

    void login(String phone, String code, ResponseCallback callback);

}
