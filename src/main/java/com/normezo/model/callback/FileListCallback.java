package com.normezo.model.callback;

import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.normezo.model.domain.FileInfo;

import java.util.List;

public abstract class FileListCallback extends ResponseCallback {

    public abstract void onFileInfoList(List<FileInfo> info);

    @Override
    public void onSuccess(String body) {
        e respObj = e.b(body);
        String jsonArr = respObj.d("data").a();

        List<FileInfo> hotels = b_2.b(jsonArr, FileInfo.class);
        onFileInfoList(hotels);
    }
}
