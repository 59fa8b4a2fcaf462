/*
 * Takes the "data" array of a response, turns it back into JSON text, parses it into FileInfo
 * items and passes that list to onFileInfoList.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.FileInfo;

import java.util.List;

public abstract class FileListCallback extends ResponseCallback {

    public abstract void onFileInfoList(List<FileInfo> info);

    @Override
    public void onSuccess(String body) {
        JSONObject respObj = JSONObject.parseObject(body);
        String jsonArr = respObj.getJSONArray("data").toJSONString();

        List<FileInfo> hotels = JSONArray.parseArray(jsonArr, FileInfo.class);
        onFileInfoList(hotels);
    }
}
