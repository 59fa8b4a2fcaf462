/*
 * Loads request details for a hotel and shows them. In typeCode 2 the constructor takes the audit
 * hotel id from AppCache and reloads hotel info with no callback; otherwise the id stays 0.
 * loadDetails then sends that id to getRequestDetail and passes the result to the view.
 */
package com.normezo.presenter.hotel;

import com.normezo.app.AppConfig;
import com.normezo.common.AppCache;
import com.normezo.common.DialogUtils.LoadingDialog;
import com.normezo.contract.CompleteCallback;
import com.normezo.model.callback.RequestDetailsCallback;
import com.normezo.model.hotel.RequestDetailModel;
import com.normezo.model.domain.RequestDetails;
import com.normezo.model.impl.adapter.RequestDetailModelImpl;
import com.normezo.service.SessionHelper;
import com.normezo.view.apply.RequestDetailsView;

public class HotelDetailPresenter implements CompleteCallback {
    private RequestDetailsView view;
    private RequestDetailModel model;
    int auditHotelId= 0 ;
    public HotelDetailPresenter(RequestDetailsView view) {
        this.view = view;
        this.model = new RequestDetailModelImpl();
        initAuditHotel();
    }
    private void initAuditHotel(){
        if(AppConfig.typeCode == 2){
            auditHotelId = (int) (AppCache.get("audit_hotel_id"));
            // A null callback is passed, so nothing here waits on or reads this load.
            SessionHelper.loadHotelInfo(null);
        }
    }

    @Override
    public void loadDetails(){
        LoadingDialog.show();
        model.getRequestDetail(auditHotelId, new RequestDetailsCallback() {
            @Override
            public void onRequestDetails(RequestDetails requestDetails) {
                view.showRequestDetails(requestDetails);
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }
}
