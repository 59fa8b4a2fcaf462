package com.normezo.model.callback;

import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.normezo.model.domain.AuditApplyInfo;

import java.util.List;

public abstract class AuditApplyListCallback extends ResponseCallback {

    @Override
    public void onSuccess(String response) {
        e respObj = e.b(response);
        String jsonArray = respObj.k("data");
        List<AuditApplyInfo> hotels = b_2.b(jsonArray, AuditApplyInfo.class);
        onAuditApplyInfoList(hotels);
    }

    public abstract void onAuditApplyInfoList(List<AuditApplyInfo> hotels);
}
