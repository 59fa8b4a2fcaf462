package com.normezo.model.callback;

import com.alibaba.a.e;
import com.normezo.model.domain.ApplicationReport;

public abstract class ApplicationReportCallback extends ResponseCallback {

    public abstract void onApplicationReport(ApplicationReport report);

    @Override
    public void onSuccess(String s) {
        e respObj = e.b(s);
        ApplicationReport report = respObj.c("data", ApplicationReport.class);
        onApplicationReport(report);
    }
}
