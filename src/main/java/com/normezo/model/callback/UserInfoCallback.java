/*
 * Reads "data" as JSON text, parses it into a UserInfo and passes the result to onUserInfo.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.UserInfo;

public abstract class UserInfoCallback extends ResponseCallback {

    public abstract void onUserInfo(UserInfo userInfo);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        String data = respObj.getString("data");
        UserInfo userInfo = JSONObject.parseObject(data, UserInfo.class);
        onUserInfo(userInfo);
    }
}
