/*
 * Fetches the reported hotel once, from the constructor, and hands the "data" object of the JSON
 * reply to the form view. The model answers through a callback with three hooks, and only
 * onSuccess acts; the report hook and the failure hook are empty.
 */
package com.normezo.presenter.hotel;

import com.alibaba.fastjson.JSONObject;
import com.normezo.contract.EmptyCallback;
import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.hotel.ReportModel;
import com.normezo.model.domain.ApplicationReport;
import com.normezo.model.impl.adapter.ReportModelImpl;
import com.normezo.view.apply.FormDataView;

public class ApplicationReportPresenter implements EmptyCallback {
    private FormDataView view;
    private ReportModel model;
    public ApplicationReportPresenter(FormDataView view) {
        this.view = view;
        model = new ReportModelImpl();
        // Loading starts inside the constructor, so the view passed in must already be able to
        // take showFormData when the reply arrives.
        loadStatus();
    }

    private void loadStatus() {
        model.getReportedHotel(new ApplicationReportCallback() {
            @Override
            public void onApplicationReport(ApplicationReport report) {

            }

            @Override
            public void onSuccess(String result) {
                // The view receives the "data" entry of the parsed result. A result without that
                // entry passes through whatever getJSONObject returns.
                JSONObject json = JSONObject.parseObject(result);
                view.showFormData(json.getJSONObject("data"));
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
