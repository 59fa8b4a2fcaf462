/*
 * Decides which entry buttons the hotel main screen shows, based on the app type code and the
 * request type of the hotel stored in preferences. It also handles opening an application. The
 * constructor runs showEntries once, and showEntries first resets every button through
 * showCreateState before enabling some. openApplication, for a stored hotel with request type 0,
 * syncs a record as CREATE or RESTORE. It then saves the chosen request type and opens the
 * application details. For types 1 and 2 it opens the details directly.
 */
package com.normezo.presenter.main;

import android.widget.Toast;

import com.normezo.app.AppConfig;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.model.api.ReportCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.adapter.ServiceAdapter;
import com.normezo.callback.SelectionListener;
import com.normezo.service.GreenHotelApi;
import com.normezo.view.main.StatisticsPageCallback;

/**
 * 根据申请状态控制主页面各入口的显示
 */
public class HotelMainPresenter implements SelectionListener {

    private StatisticsPageCallback view;
    private ReportCallback model;

    public HotelMainPresenter(StatisticsPageCallback view) {
        this.view = view;
        this.model = new ServiceAdapter();
        // Entry visibility is set once here by calling showEntries.
        initialize();
    }

    private void initialize() {
        showEntries();

    }

    /**
     * Hides all four entries. showEntries relies on this reset before it shows some of them again.
     */
    public void showCreateState() {
        //1.准备创建
        view.setBuildButtonText("创建绿色饭店");
        view.setAlreadyButtonVisible(false);
        view.setAuditButtonVisible(false);
        view.setBuildButtonVisible(false);
        view.setTopHundredButtonVisible(false);
    }

    @Override
    public void openApplication(final int requestType) {
        // With no stored hotel, only a long toast is shown and nothing is opened.
        HotelInfo info = AppPreferences.getInstance().getHotelInfo();
        if (info != null) {
            switch (info.getRequestType()) {
                case 0:// 创建绿色饭店
                    // Starts as CREATE so that request types other than 2 keep it.
                    GreenHotelApi.CreateType createType = GreenHotelApi.CreateType.CREATE;
                    // Any request type other than 1 or 2 still syncs as CREATE.
                    switch (requestType) {
                        case 1:
                            createType = GreenHotelApi.CreateType.CREATE;//成立
                            break;
                        case 2:
                            createType = GreenHotelApi.CreateType.RESTORE;//恢复
                            break;
                        default:
                            break;
                    }
                    model.syncRecord(createType, new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {

                            // The stored hotel is read again when the reply arrives and written
                            // back with the new type.
                            HotelInfo info = AppPreferences.getInstance().getHotelInfo();
                            // The chosen request type is stored, so after 1 or 2 later calls go
                            // straight to openApplicationDetails.
                            info.setRequestType(requestType);
                            AppPreferences.getInstance().saveHotelInfo(info);

                            //打开申请详情
                            view.openApplicationDetails();
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                    break;
                case 1:
                case 2:
                    view.openApplicationDetails();
                    break;
                // Stored request types other than 0, 1 or 2 open nothing.
                default:
                    break;

            }

        } else {
            DialogUtils.showToast("", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEntries() {
        showCreateState();
        // typeCode 2 shows the audit and top-hundred entries whatever hotel is stored.
        if (AppConfig.typeCode==2){
            view.setAuditButtonVisible(true);
            view.setTopHundredButtonVisible(true);
        }else {
            // Example: type 0 shows the already and build buttons with the create label; type 1 or
            // 2 shows top-hundred and build labelled "查看申请详情". Any other type, or no hotel, leaves
            // all four hidden.
            HotelInfo info = AppPreferences.getInstance().getHotelInfo();
            if (info != null) {
                switch (info.getRequestType()) {
                    case 0:// 创建绿色饭店
                        view.setAlreadyButtonVisible(true);
                        view.setBuildButtonVisible(true);
                        break;
                    case 1:
                    case 2:
                        view.setTopHundredButtonVisible(true);
                        view.setBuildButtonVisible(true);
                        view.setBuildButtonText("查看申请详情");
                        break;
                }
            }
        }
    }
}
