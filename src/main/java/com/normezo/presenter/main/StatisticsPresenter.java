/*
 * Loads and presents energy and environment statistics for one page. The constructor reads the
 * stored hotel and today's year and month, then loadStatistics asks a StatisticsService for
 * electricity and water data, plus current and hourly environment data when AppConfig.typeCode is
 * 1. A Handler poll checks per-request loaded flags every 200 ms and, once the flags for the
 * active typeCode are all set, builds a slider adapter of cards. Binding each card fills shared
 * chart lists (bar data, marker views, line data, series maxima) that onItemSelected and
 * selectEnvironmentSeries later read by card or series index. The PageListener methods change the
 * period or sub-hotel and rerun loadStatistics.
 */
package com.normezo.presenter.main;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AnimationHelper;
import com.normezo.common.AppCache;
import com.normezo.common.AppPreferences;
import com.normezo.common.DateUtils;
import com.normezo.common.DialogUtils;
import com.normezo.common.chart.EnvironmentMarkerView;
import com.normezo.common.chart.StatisticsMarkerView;
import com.normezo.hotel.R;
import com.normezo.model.callback.EnvironmentCallback;
import com.normezo.model.callback.LastEnvironmentCallback;
import com.normezo.model.callback.StatisticsInfoCallback;
import com.normezo.model.callback.SubHotelInfoCallback;
import com.normezo.model.domain.EnvironmentInfo;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.LastEnvironmentInfo;
import com.normezo.model.domain.StatisticsInfo;
import com.normezo.model.domain.SubHotelInfo;
import com.normezo.model.chart.StatisticsChartBuilder;
import com.normezo.model.statistics.StatisticsService;
import com.normezo.callback.PageListener;
import com.normezo.service.GreenHotelApi;
import com.normezo.view.main.IStatisticsPageView;
import com.normezo.widget.SliderLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PageListener so the page view can forward its year-month, sub-hotel and series
 * actions here; it keeps all loaded data and chart state between loads.
 */
public class StatisticsPresenter implements PageListener{

    /**
     * A StatisticsChartBuilder that both issues the data requests and builds the bar and line
     * chart data from their results.
     */
    private StatisticsService dataSource;
    private IStatisticsPageView view;

    /**
     * Set asynchronously by initData's sub-hotel callback and null until then; hasSubHotels,
     * pickSubHotel, getHotelNames and getHotelIdAt all read it.
     */
    SubHotelInfo subHotelInfo;
    private StatisticsInfo electricityInfo;
    private StatisticsInfo waterInfo;
    private EnvironmentInfo environmentInfo;
    private LastEnvironmentInfo lastEnvironmentInfo;

    /**
     * Reset to false by every loadStatistics call, set by the request callbacks and read by
     * isAllDataLoaded.
     */
    boolean electricityLoaded = false;
    boolean waterLoaded = false;
    boolean environmentLoaded = false;
    boolean lastEnvironmentLoaded = false;

    /**
     * Chart state indexed by card position; barDataList and markerViews are recreated by each
     * loadStatistics and filled as cards are bound.
     */
    List<BarData> barDataList;
    List<String> xLabels;
    List<MarkerView> markerViews;
    List<LineData> lineDataList;
    /**
     * Parallel to lineDataList: entry i is the axis maximum for the line series at index i.
     */
    List<Float> maxValues;

    /**
     * Preselected row when the sub-hotel picker opens again.
     */
    int selectedHotelIndex = 0;
    /**
     * Lazily built picker labels, filled once by getHotelNames.
     */
    String[] hotelNames;
    /**
     * The period currently shown; used as picker defaults and reused when a sub-hotel is picked.
     */
    int year = 0;
    int month = 0;
    /**
     * Passed to every typeCode 1 request; stays 0 until pickSubHotel sets it.
     */
    int hotelId = 0;
    String hotelName = "";
    List<String> envXLabels;
    /**
     * Index of the selected environment line series, kept so returning to the environment card
     * shows the same series.
     */
    int selectedDayIndex = 0;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * the poll runnables run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * With a 200 ms delay per check, 25 checks give about 5 seconds before the timeout toast.
     */
    int maxPollCount = 25;
    int pollCount = 0;

    /**
     * Loading starts inside the constructor: initData shows the loading dialog and issues the
     * requests before this returns.
     */
    public StatisticsPresenter(IStatisticsPageView view){
        this.view = view;
        this.dataSource = new StatisticsChartBuilder();
        initData();
    }

    /**
     * Null hour values are skipped. Because the result starts at 0, an empty or all-negative list
     * yields 0, which selectEnvironmentSeries replaces with 10.
     */
    private float findMaxValue(List<LastEnvironmentInfo.DetailListBean> detailList){
        float maxValue = 0f;
        // For hour values 12, null and 30 the loop skips the null and returns 30.
        for(LastEnvironmentInfo.DetailListBean detail : detailList){
            if(detail.getHourValue() != null && maxValue < detail.getHourValue()){
                maxValue = detail.getHourValue();
            }
        }
        return maxValue;
    }

    private void initData(){
        // hotelName starts as "", so on the first call this copies the stored hotel's name when
        // both the hotel and its name are present, otherwise it stays "".
        if(hotelName == null || hotelName.isEmpty()){
            if(AppPreferences.getInstance().getHotelInfo() != null){
                if(AppPreferences.getInstance().getHotelInfo().getName() != null){
                    hotelName = AppPreferences.getInstance().getHotelInfo().getName();
                }
            }
        }
        // Only the first two dash-separated parts are used, as year and month; parseInt accepts a
        // leading zero, so a month part of 05 becomes 5.
        String current = DateUtils.getToday();
        String[] parts = current.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        //查询能耗数据
        loadStatistics(year, month);
        // Only typeCode 1 with a stored hotel of type 0 loads the sub-hotel list. In every other
        // case subHotelInfo stays null, so hasSubHotels is false and pickSubHotel does nothing.
        switch (AppConfig.typeCode) {
            case 1:
                HotelInfo hotelInfo = AppPreferences.getInstance().getHotelInfo();
                if(hotelInfo != null && hotelInfo.getType() == 0) {
                    // This request starts after loadStatistics and is not tracked by the poll, so
                    // hasSubHotels can return false until its callback stores the result.
                    dataSource.getSubHotelList(GreenHotelApi.DataType.ELECTRICITY, year, month, 1, new SubHotelInfoCallback() {
                        @Override
                        public void onSubHotelInfo(SubHotelInfo info) {
                            StatisticsPresenter.this.subHotelInfo = info;
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
                break;
        }

    }

    private void loadStatistics(int year, int month){

        // Stored so the year-month picker opens on this period and pickSubHotel reloads the same
        // period.
        this.year = year;
        this.month = month;

        // Cleared before any request is issued so flags left over from an earlier load cannot
        // satisfy the new poll.
        electricityLoaded = false;
        waterLoaded = false;
        environmentLoaded = false;
        lastEnvironmentLoaded = false;

        // Fresh lists let the new cards append their chart data from index 0.
        markerViews = new ArrayList<>();
        barDataList = new ArrayList<>();

        // Publishes the selected period in AppCache under fixed keys for other code to read.
        AppCache.put("current_statistics_year", year);
        AppCache.put("current_statistics_month", month);

        // Shown here and dismissed only by pollLoadStatus, either on timeout or once all flags are
        // set.
        DialogUtils.LoadingDialog.show();
        // typeCode 1 issues four requests scoped to hotelId, typeCode 2 issues two association
        // requests, and any other value issues none, so isAllDataLoaded stays false and the poll
        // times out.
        switch (AppConfig.typeCode){
            case 1:
                dataSource.getHotelData(GreenHotelApi.DataType.ELECTRICITY, this.year, this.month, null, hotelId, new StatisticsInfoCallback() {
                        @Override
                        public void onStatisticsInfo(StatisticsInfo statisticsInfo) {
                            electricityInfo = statisticsInfo;
                        }

                        @Override
                        public void onFailure() {
                            electricityLoaded = true;
                        }
                    });

                dataSource.getHotelData(GreenHotelApi.DataType.WATER, this.year, this.month, null, hotelId, new StatisticsInfoCallback() {
                    @Override
                    public void onStatisticsInfo(StatisticsInfo statisticsInfo) {
                            waterInfo = statisticsInfo;
                        }

                        @Override
                        public void onFailure() {
                            waterLoaded = true;
                        }
                    });

                dataSource.getEnvironmentInfo(hotelId, new EnvironmentCallback() {
                    @Override
                    public void onEnvironmentInfo(EnvironmentInfo info) {
                            environmentInfo = info;
                        }

                        @Override
                        public void onFailure() {
                            environmentLoaded = true;
                        }
                    });

                dataSource.getLastEnvironmentInfo(hotelId, new LastEnvironmentCallback() {
                    @Override
                    public void onLastEnvironmentInfo(LastEnvironmentInfo info) {
                            lastEnvironmentInfo = info;
                        }

                        @Override
                        public void onFailure() {
                            lastEnvironmentLoaded = true;
                        }
                    });
                break;
            case 2:
                dataSource.getAssociationData(GreenHotelApi.DataType.ELECTRICITY, this.year, this.month, 0, null, null, null, new StatisticsInfoCallback() {
                        @Override
                        public void onStatisticsInfo(StatisticsInfo statisticsInfo) {
                            electricityInfo = statisticsInfo;
                        }

                        @Override
                        public void onFailure() {
                            electricityLoaded = true;
                        }
                    });

                dataSource.getAssociationData(GreenHotelApi.DataType.WATER, this.year, this.month, 0, null, null, null, new StatisticsInfoCallback() {
                        @Override
                        public void onStatisticsInfo(StatisticsInfo statisticsInfo) {
                            waterInfo = statisticsInfo;
                        }

                        @Override
                        public void onFailure() {
                            waterLoaded = true;
                        }
                    });
                break;
        }
        // Each load gets a fresh budget of maxPollCount checks.
        pollCount = 0;
        pollLoadStatus();
    }

    /**
     * Requires subHotelInfo to be non-null and position to be in range; pickSubHotel only calls it
     * after checking the list is non-empty.
     */
    private int getHotelIdAt(int position){
        return subHotelInfo.getDetailList().get(position).getHotelId();
    }

    /**
     * Keeps one entry per hour in list order, including nulls, unlike findMaxValue, which skips
     * them.
     */
    private List<Float> extractValues(List<LastEnvironmentInfo.DetailListBean> dataList){
        List<Float> values = new ArrayList<>();
        for(LastEnvironmentInfo.DetailListBean detail : dataList){
            values.add(detail.getHourValue());
        }
        return values;
    }

    /**
     * An hour of 9 becomes the label "9:00".
     */
    private List<String> extractHourLabels(List<LastEnvironmentInfo.DetailListBean> dataList){
        List<String> labels = new ArrayList<>();
        for (LastEnvironmentInfo.DetailListBean detail : dataList){
            labels.add((detail.getHour() + ":00"));
        }
        return labels;
    }

    // Checks every 200 ms whether all requests have finished, giving up after maxPollCount checks.
    private void pollLoadStatus(){
        // The first check runs 200 ms after the call, and each unfinished check schedules the
        // next, so checks fall at 200, 400, ... ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pollCount++;
                // pollCount reaches 26 on the run at about 5200 ms, which exceeds 25, so that run
                // shows the timeout toast and stops without rescheduling.
                if(pollCount > maxPollCount){
                    DialogUtils.showToast("请求数据超时，请稍后再尝试",Toast.LENGTH_LONG);
                    DialogUtils.LoadingDialog.dismiss();
                    return;
                }
                // On success the dialog is dismissed before the cards are built.
                if(isAllDataLoaded()){
                    DialogUtils.LoadingDialog.dismiss();
                    showCards();
                }
                else {
                    pollLoadStatus();
                }
            }
        },200);
    }

    /**
     * typeCode 1 needs all four flags, typeCode 2 only electricity and water, and any other
     * typeCode returns false.
     */
    private boolean isAllDataLoaded(){
            switch (AppConfig.typeCode){
                case 1:
                    return (electricityLoaded && waterLoaded && environmentLoaded && lastEnvironmentLoaded);
                case 2:
                    return (electricityLoaded && waterLoaded) ;
            }
        return false;
    }

    private void showCards(){
        // If either result is missing no adapter is set; the loading dialog has already been
        // dismissed by the poll.
        if(electricityInfo == null
                || waterInfo == null){
            return;
        }
        // The adapter reads presenter fields when each method runs, so it sees whatever a later
        // loadStatistics puts there rather than a snapshot.
        SliderLayout.SliderAdapter sliderAdapter = new SliderLayout.SliderAdapter() {
            @Override
            public int getCount() {
                // The third card (environment) exists only in typeCode 1; every other value yields
                // two cards.
                switch (AppConfig.typeCode){
                    case 1:
                        return 3;
                    case 2:
                        return 2;
                }
                return 2;
            }
            @Override
            public int getLayoutId() {
                return R.layout.statistics_card;
            }

            @Override
            public void onItemSelected(int position) {
                // Cards 0 and 1 share the bar chart path and read barDataList and markerViews at
                // their own position, so that card must already have been bound.
                switch (position){
                    case 0:
                    case 1:
                        // Here view is the presenter's page view; inside bindView the parameter of
                        // the same name is the card's Android View instead.
                        view.showBarChart(barDataList.get(position), xLabels, markerViews.get(position));
                        view.setBarChartVisible(true);
                        view.setLineChartVisible(false);
                        view.setCalendarButtonVisible(true);
                        break;
                    case 2:
                        // The top is 1.5 times the selected series' maximum, so a maximum of 40
                        // gives 60. Unlike selectEnvironmentSeries, a zero maximum is passed
                        // through as 0 here.
                        view.setLineChartMaximum(maxValues.get(selectedDayIndex) * 1.5f);
                        view.showLineChart(lineDataList.get(selectedDayIndex), envXLabels, markerViews.get(position));
                        view.setBarChartVisible(false);
                        view.setLineChartVisible(true);
                        view.setCalendarButtonVisible(false);
                        break;
                }
            }

            @Override
            public void bindView(View view, int position) {
                // The holder is cached as the card View's tag, so a View that is bound again skips
                // all of the setup below.
                IStatisticsPageView.SliderViewHolder viewHolder = (IStatisticsPageView.SliderViewHolder) view.getTag();
                if(viewHolder == null){
                    viewHolder = new IStatisticsPageView.SliderViewHolder();
                    ButterKnife.bind(viewHolder, view);

                    // Rebuilt from electricityInfo on every first bind, so both bar cards share
                    // labels derived from the electricity period.
                    xLabels = new ArrayList<>();
                    List<StatisticsInfo.DetailListBean> statisticsList = electricityInfo.getDetailList();

                    String title = "";
                    switch (AppConfig.typeCode){
                        case 1:
                            title = hotelName;
                            title += "能耗统计";
                            break;
                        case 2:
                            title = "全国能耗统计";
                            break;
                    }
                    viewHolder.title.setText(title);
                    // Reading entries 0 and 1 requires the electricity detail list to have at
                    // least two entries.
                    String dateTime = statisticsList.get(0).getYear() + "年";
                    // Equal months in the first two entries mean daily data for one month, otherwise monthly data for a year.
                    if(statisticsList.get(0).getMonth() == statisticsList.get(1).getMonth()){
                        dateTime += statisticsList.get(0).getMonth() + "月";
                        // Daily mode always produces 31 labels, whatever the length of the month.
                        for(int i = 1; i <= 31; i++){
                            xLabels.add(i + "日");
                        }
                    }
                    else {
                        for(int i = 1; i <= 12; i++){
                            xLabels.add(i + "月");
                        }
                    }
                    viewHolder.time.setText(dateTime);

                    switch (position){
                        case 0:
                            viewHolder.airLayout.setVisibility(View.GONE);
                            viewHolder.electricityContentLayout.setVisibility(View.VISIBLE);
                            viewHolder.waterContentLayout.setVisibility(View.GONE);
                            viewHolder.type.setText("用电详情");
                            float using = electricityInfo.getTotalUsing();
                            float saving = electricityInfo.getTotalSaving();
                            // With using 1000 and saving 200 the percent is 20; if either is 0 the
                            // percent is 0 rather than a division result.
                            float savingPercent = (using == 0 || saving == 0)? 0 : ((saving / using) * 100);
                            // Scaling the bar maximum to 1.3 times usage keeps the usage bar below
                            // full: (1000 / 1300) * 100 cast to int gives 76, and saving 200 gives
                            // 15. With usage 0 the division is 0/0, NaN, which casts to 0.
                            float maxUsing = 1.3f * using;

                            AnimationHelper.TextAnimator.animateText(viewHolder.electricityUsing, using, "", 1000);
                            AnimationHelper.ProgressAnimator.animateProgress(viewHolder.electricityUsingProgressBar,  (int)((using / maxUsing) * 100), 1000);

                            AnimationHelper.TextAnimator.animateText(viewHolder.electricitySaving, saving, "", 1000);
                            AnimationHelper.ProgressAnimator.animateProgress(viewHolder.electricitySavingProgressBar,  (int)((saving / maxUsing) * 100), 1000);

                            AnimationHelper.TextAnimator.animateText(viewHolder.electricitySavingPercent, savingPercent, "%", 1000);
                            AnimationHelper.ProgressAnimator.animateProgress(viewHolder.electricitySavingPercentProgressBar,  (int)savingPercent, 1000);

                            // Inserting at index position requires the list to hold at least
                            // position entries, so card 0 must be bound before card 1.
                            barDataList.add(position, dataSource.buildBarData(GreenHotelApi.DataType.ELECTRICITY, electricityInfo));
                            markerViews.add(StatisticsMarkerView.create(AppContext.getContext(), StatisticsMarkerView.MeterType.ELECTRICITY, electricityInfo));
                            break;
                        case 1:
                            viewHolder.airLayout.setVisibility(View.GONE);
                            viewHolder.electricityContentLayout.setVisibility(View.GONE);
                            viewHolder.waterContentLayout.setVisibility(View.VISIBLE);
                            viewHolder.type.setText("用水详情");
                            using = waterInfo.getTotalUsing();
                            // As for electricity, the water usage bar settles at 76 for any
                            // non-zero usage.
                            maxUsing = 1.3f * using;

                            AnimationHelper.TextAnimator.animateText(viewHolder.waterUsing, using, "", 1000);
                            AnimationHelper.ProgressAnimator.animateProgress(viewHolder.waterUsingProgressBar,  (int)((using / maxUsing) * 100), 1000);

                            barDataList.add(position, dataSource.buildBarData(GreenHotelApi.DataType.WATER, waterInfo));
                            markerViews.add(StatisticsMarkerView.create(AppContext.getContext(), StatisticsMarkerView.MeterType.WATER, waterInfo));
                            break;
                        case 2:
                            viewHolder.generalLayout.setVisibility(View.GONE);
                            // Html.fromHtml renders the 2 in CO2 as a small subscript in the unit
                            // label.
                            viewHolder.co2Unit.setText(Html.fromHtml("CO<sub><small>2</small></sub>（ppm)"));

                            AnimationHelper.TextAnimator.animateText(viewHolder.tempText, environmentInfo.getTemperature(), "", 1000);
                            AnimationHelper.TextAnimator.animateText(viewHolder.waterText, environmentInfo.getHumidity(), "", 1000);
                            AnimationHelper.TextAnimator.animateText(viewHolder.co2Text, environmentInfo.getCo2(), "", 1000);
                            AnimationHelper.TextAnimator.animateText(viewHolder.tvocText, environmentInfo.getTvoc(), "", 1000);
                            AnimationHelper.TextAnimator.animateText(viewHolder.pm25Text, environmentInfo.getPm25(), "", 1000);
                            AnimationHelper.TextAnimator.animateText(viewHolder.noiseText, environmentInfo.getNoise(), "", 1000);

                            // These four bars are fixed at full, not derived from the measured
                            // values.
                            viewHolder.co2Progress.setProgress(100);
                            viewHolder.tvocProgress.setProgress(100);
                            viewHolder.pm25Progress.setProgress(100);
                            viewHolder.noiseProgress.setProgress(100);

                            // The order temperature, humidity, PM2.5, CO2, TVOC, noise must match
                            // the maxValues order below, because selectEnvironmentSeries uses one
                            // series index for both lists.
                            List<List<ILineDataSet>> dataSets = new ArrayList<>();

                            dataSets.add(dataSource.buildLineDataSets("温度", extractValues(lastEnvironmentInfo.getTemperatureList()), ContextCompat.getColor(AppContext.getContext(), R.color.colorPrimary)));
                            dataSets.add(dataSource.buildLineDataSets("湿度", extractValues(lastEnvironmentInfo.getHumidityList()), ContextCompat.getColor(AppContext.getContext(), R.color.colorPrimary)));
                            dataSets.add(dataSource.buildLineDataSets("PM2.5", extractValues(lastEnvironmentInfo.getPm25List()), ContextCompat.getColor(AppContext.getContext(), R.color.colorPrimaryBlue)));
                            dataSets.add(dataSource.buildLineDataSets("CO2", extractValues(lastEnvironmentInfo.getCo2List()), ContextCompat.getColor(AppContext.getContext(), R.color.colorPrimaryPurple)));
                            dataSets.add(dataSource.buildLineDataSets("TVOC", extractValues(lastEnvironmentInfo.getTvocList()), ContextCompat.getColor(AppContext.getContext(), R.color.colorPrimary)));
                            dataSets.add(dataSource.buildLineDataSets("NOISE", extractValues(lastEnvironmentInfo.getNoiseList()), ContextCompat.getColor(AppContext.getContext(), R.color.colorPrimaryOrange)));

                            // Rebuilt on every environment bind; lineDataList entry i wraps
                            // dataSets entry i, so both keep the series order above.
                            maxValues = new ArrayList<>();
                            lineDataList = new ArrayList<>();
                            for(int i = 0 ; i < dataSets.size() ; i++) {
                                lineDataList.add(new LineData(dataSets.get(i)));
                            }
                            maxValues.add(findMaxValue(lastEnvironmentInfo.getTemperatureList()));
                            maxValues.add(findMaxValue(lastEnvironmentInfo.getHumidityList()));
                            maxValues.add(findMaxValue(lastEnvironmentInfo.getPm25List()));
                            maxValues.add(findMaxValue(lastEnvironmentInfo.getCo2List()));
                            maxValues.add(findMaxValue(lastEnvironmentInfo.getTvocList()));
                            maxValues.add(findMaxValue(lastEnvironmentInfo.getNoiseList()));

                            // Only the noise list supplies the hour labels, and they are shown
                            // under whichever series is selected.
                            envXLabels = extractHourLabels(lastEnvironmentInfo.getNoiseList());

                            // This is the third marker appended, so it sits at index 2, where
                            // onItemSelected and selectEnvironmentSeries read it.
                            markerViews.add(new EnvironmentMarkerView(AppContext.getContext(), envXLabels));
                            break;
                    }
                    // dataType is the card position (0 electricity, 1 water, 2 environment);
                    // pageType is 0 in typeCode 1 and 1 in typeCode 2, and other typeCodes do
                    // nothing.
                    viewHolder.type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (AppConfig.typeCode){
                                case 1:
                                    ARouter.getInstance().build("/statistics/list")
                                            .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                            .withInt("dataType", position)
                                            .withInt("pageType", 0)
                                    .navigation(AppContext.getActivity());
                                    break;
                                case 2:
                                    ARouter.getInstance().build("/statistics/list")
                                            .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                            .withInt("dataType", position)
                                            .withInt("pageType", 1)
                                    .navigation(AppContext.getActivity());
                                    break;
                            }
                        }
                    });
                    // Tagging marks the View as initialized, which is the check at the top of
                    // bindView.
                    view.setTag(viewHolder);
                }
            }
        };
        // Hands the new adapter to the page, replacing any adapter from an earlier load.
        view.setSliderAdapter(sliderAdapter);
    }

    private String[] getHotelNames(){
        // Built once from subHotelInfo in list order, so picker index i matches getHotelIdAt(i).
        if(hotelNames == null){
            List<SubHotelInfo.DetailListBean> detailList = subHotelInfo.getDetailList();
            hotelNames = new String[detailList.size()];
            for(int i = 0; i < detailList.size(); i++){
                hotelNames[i] = detailList.get(i).getName();
            }
        }
        return hotelNames;
    }

    @Override
    public void pickYearMonth() {
        // The stored year and month are passed as strings to preselect the picker.
        DialogUtils.PickerDialogs.showYearMonthPicker("" + year, "" + month, new cn.qqtheme.framework.a.b.e() {
            @Override
            public void a(String year, String month) {
                // Both strings are parsed with parseInt, which throws NumberFormatException on
                // non-numeric text; loadStatistics then stores the same values again.
                StatisticsPresenter.this.year = Integer.parseInt(year);
                StatisticsPresenter.this.month = Integer.parseInt(month);
                loadStatistics(StatisticsPresenter.this.year, StatisticsPresenter.this.month);
            }
        });
    }

    @Override
    public void selectEnvironmentSeries(int position) {
        this.selectedDayIndex = position;
        // Requires the environment card to have been bound so maxValues and lineDataList hold all
        // six series.
        float max = maxValues.get(position);
        // A zero maximum becomes 10, giving an axis top of 15 instead of 0.
        if(max == 0){
            max = 10f;
        }
        view.setLineChartMaximum(max * 1.5f);
        // The environment marker is read at index 2, the slot the environment card's marker
        // occupies when cards 0 to 2 are bound in order.
        view.showLineChart(lineDataList.get(this.selectedDayIndex), envXLabels, markerViews.get(2));
    }

    @Override
    public void pickSubHotel() {
        // The picker opens only once the sub-hotel request has stored a non-empty list.
        if(subHotelInfo != null && subHotelInfo.getDetailList().size() > 0){
            DialogUtils.PickerDialogs.showSinglePicker(selectedHotelIndex, null, getHotelNames(), new cn.qqtheme.framework.a.f.a_2() {
                @Override
                public void a(int index, String hotelName) {
                    // The picked index selects both the stored row and the hotel id, then the same
                    // year and month are reloaded for that hotel.
                    selectedHotelIndex = index;
                    hotelId = getHotelIdAt(index);
                    StatisticsPresenter.this.hotelName = hotelName;
                    loadStatistics(year, month);
                }
            });
        }
    }

    @Override
    public boolean hasSubHotels() {
        switch (AppConfig.typeCode){
            case 1:
                // Only hotel mode can have sub-hotels, and only after the asynchronous sub-hotel
                // result holds at least one entry.
                return subHotelInfo != null && subHotelInfo.getDetailList().size() > 0;
            case 2:
                return false;
        }
        return false;
    }
}
