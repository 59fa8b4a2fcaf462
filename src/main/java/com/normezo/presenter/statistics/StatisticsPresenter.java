package com.normezo.presenter.statistics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.DialogUtils;
import com.normezo.common.chart.StatisticsMarkerView;
import com.normezo.hotel.R;
import com.normezo.model.callback.StatisticsInfoCallback;
import com.normezo.model.domain.StatisticsInfo;
import com.normezo.model.chart.StatisticsChartBuilder;
import com.normezo.model.statistics.StatisticsService;
import com.normezo.listener.ValueChangeListener;
import com.normezo.service.GreenHotelApi.DataType;
import com.normezo.view.statistics.StatisticsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 能耗统计Presenter
 */

public class StatisticsPresenter implements ValueChangeListener {

    private StatisticsView view;
    private StatisticsService repository;

    // current energy data type
    private DataType energyType;

    // current chart type
    private StatisticsMarkerView.MeterType chartType;

    // marker view showing on chartView
    MarkerView chartMarker;

    // category labels of x-axis
    List<String> labels;

    /**
     * Set from AppCache in initDateLabels. A month of 0 means a whole-year view.
     */
    int year = 0;
    int month = 0;
    int hotelId = 0;

    int dataType = 0;
    int pageType = 0;

    public StatisticsPresenter(StatisticsView view) {
        this.view = view;
        repository = new StatisticsChartBuilder();

        // Runs once per presenter, so year, month and labels stay fixed even if the cache changes
        // later. AppCache must already hold both date keys as Integer, or the cast in
        // initDateLabels fails.
        initDateLabels();
    }


    private void loadDeviceStatistics(String deviceSn) {
        DialogUtils.LoadingDialog.show();
        repository.getHotelData(energyType, year, month, deviceSn, hotelId, new StatisticsInfoCallback() {
            @Override
            public void onStatisticsInfo(StatisticsInfo info) {
                // chartType and energyType come from loadStatistics, which must run before any
                // result arrives. The marker is built first because showChart takes it with the
                // data.
                chartMarker = StatisticsMarkerView.create(AppContext.getContext(), chartType, info);
                view.showStatistics(info);

                BarData data = repository.buildBarData(energyType, info);
                view.showChart(data, labels, chartMarker);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    private void loadCityStatistics(String province, String city) {
        DialogUtils.LoadingDialog.show();
        // Same query as the hotel page, but with no hotel name, so only province and city narrow
        // it.
        repository.getAssociationData(energyType, year, month, 0, null, province, city, new StatisticsInfoCallback() {
            @Override
            public void onStatisticsInfo(StatisticsInfo info) {
                chartMarker = StatisticsMarkerView.create(AppContext.getContext(), chartType, info);
                view.showStatistics(info);

                BarData data = repository.buildBarData(energyType, info);
                view.showChart(data, labels, chartMarker);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    private void loadHotelStatistics(String hotelName) {
        // A missing province or city key becomes an empty string, whereas loadStatistics casts the
        // cached value directly.
        String province = AppCache.contains("current_statistics_province") ? (String) AppCache.get("current_statistics_province") : "";
        String city = AppCache.contains("current_statistics_city") ? (String) AppCache.get("current_statistics_city") : "";

        DialogUtils.LoadingDialog.show();
        repository.getAssociationData(energyType, year, month, 0, hotelName, province, city, new StatisticsInfoCallback() {
            @Override
            public void onStatisticsInfo(StatisticsInfo info) {
                chartMarker = StatisticsMarkerView.create(AppContext.getContext(), chartType, info);
                view.showStatistics(info);

                BarData data = repository.buildBarData(energyType, info);
                view.showChart(data, labels, chartMarker);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }


    private void initDateLabels() {
        // set year and month
        year = (int) AppCache.get("current_statistics_year");
        month = (int) AppCache.get("current_statistics_month");

        labels = new ArrayList<>();
        // Year view gives 12 labels "1月".."12月" and a year-only period. Any other month gives 31
        // labels "1日".."31日" and a year-and-month period.
        if (month == 0) {
            view.showPeriod(year + "年");
            for (int i = 1; i <= 12; i++) {
                labels.add(i + "月");
            }
        } else {
            view.showPeriod(year + "年" + month + "月");
            for (int i = 1; i <= 31; i++) {
                labels.add(i + "日");
            }
        }
    }


    @Override
    public void openHotelList() {
        // The list page always opens with pageType 2 whatever page this is. dataType is the one
        // from the last loadStatistics, or 0 before any.
        ARouter.getInstance().build("/statistics/list").withTransition(R.anim.slide_right_in, R.anim.slide_left_out).withInt("dataType", dataType).withInt("pageType", 2).navigation(AppContext.getActivity());
    }

    /**
     * @param dataType 0电1水
     * @param pageType 0设备 1城市 2酒店
     */
    @Override
    public void loadStatistics(int dataType, int pageType) {
        this.dataType = dataType;
        this.pageType = pageType;

        // A dataType other than 0 or 1 leaves the title empty and keeps the previous energyType
        // and chartType, which are null before the first call.
        String title = "";
        switch (dataType) {
            case 0:
                energyType = DataType.ELECTRICITY;
                chartType = StatisticsMarkerView.MeterType.ELECTRICITY;
                title = "用电详情";
                break;
            case 1:
                energyType = DataType.WATER;
                chartType = StatisticsMarkerView.MeterType.WATER;
                title = "用水详情";
                break;
        }

        // show title text
        view.showTitle(title);

        // show subtitle text &  load data
        String deviceSn, province, city, hotelName;
        // A pageType outside 0 to 2 sets no subtitle and loads nothing.
        switch (pageType) {
            case 0:
                deviceSn = (String) AppCache.get("current_device_sn");
                view.showSubtitle(deviceSn + "能耗详情");
                loadDeviceStatistics(deviceSn);
                break;
            case 1:
                province = (String) AppCache.get("current_statistics_province");
                city = (String) AppCache.get("current_statistics_city");
                view.showSubtitle(province + city + "能耗详情");
                // Only the city page shows a detail button, and it reuses the title text.
                view.showDetailButton(title);
                loadCityStatistics(province, city);
                break;
            case 2:
                hotelName = (String) AppCache.get("current_hotel_name");
                view.showSubtitle(hotelName + "能耗详情");
                loadHotelStatistics(hotelName);
                break;
        }
    }
}
