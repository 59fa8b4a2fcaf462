/*
 * Parses a successful response body with fastjson, binds its "data" object to an ApplicationReport
 * and passes the result to onApplicationReport.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.ApplicationReport;

public abstract class ApplicationReportCallback extends ResponseCallback {

    public abstract void onApplicationReport(ApplicationReport report);

    @Override
    public void onSuccess(String s) {
        JSONObject respObj = JSONObject.parseObject(s);
        ApplicationReport report = respObj.getObject("data", ApplicationReport.class);
        onApplicationReport(report);
    }
}
