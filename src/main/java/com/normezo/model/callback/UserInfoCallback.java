package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.UserInfo;

public abstract class UserInfoCallback extends ResponseCallback {

    public abstract void onUserInfo(UserInfo userInfo);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        String data = respObj.k("data");
        UserInfo userInfo = e.a(data, UserInfo.class);
        onUserInfo(userInfo);
    }
}
