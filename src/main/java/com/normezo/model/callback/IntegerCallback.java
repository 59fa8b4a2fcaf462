/*
 * Reads "data" as an int and passes it to onInteger; fastjson's getIntValue yields 0 when the
 * field is absent or null.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;

public abstract class IntegerCallback extends ResponseCallback {

    public abstract void onInteger(Integer statisticsInfo);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        int data = respObj.getIntValue("data");
        onInteger(data);
    }
}
