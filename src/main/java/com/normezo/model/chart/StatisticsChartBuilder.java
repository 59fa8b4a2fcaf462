package com.normezo.model.chart;

import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.normezo.app.AppContext;
import com.normezo.common.chart.ChartStyle;
import com.normezo.hotel.R;
import com.normezo.model.callback.DeviceListCallback;
import com.normezo.model.callback.EnvironmentCallback;
import com.normezo.model.callback.LastEnvironmentCallback;
import com.normezo.model.callback.StatisticsCityCallback;
import com.normezo.model.callback.StatisticsHotelCallback;
import com.normezo.model.callback.StatisticsInfoCallback;
import com.normezo.model.callback.SubHotelInfoCallback;
import com.normezo.model.domain.StatisticsInfo;
import com.normezo.model.statistics.StatisticsService;
import com.normezo.service.GreenHotelApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart data builder and statistics queries.
 *
 */

public class StatisticsChartBuilder implements StatisticsService {

    /**
     * build bar data set for chart.
     *
     * @param type data type.
     * @param statisticsInfo statistics info.
     *
     * @return bar data.
     */
    @Override
    public BarData buildBarData(GreenHotelApi.DataType type, StatisticsInfo statisticsInfo) {
        // statisticsInfo and its detail list must not be null. An empty list gives bar data sets
        // with no entries.
        List<StatisticsInfo.DetailListBean> statisticsList = statisticsInfo.getDetailList();
        ArrayList<BarEntry> energyUsed = new ArrayList<>();
        ArrayList<BarEntry> savePower = new ArrayList<>();

        for (int i = 0; i < statisticsList.size(); i++) {
            StatisticsInfo.DetailListBean detail = statisticsList.get(i);
            // Row i gets a usage bar at x = i and a saving bar at x = i + 0.4, and both carry i as
            // their data. Example: row 2 puts bars at 2.0 and 2.4.
            BarEntry energy = new BarEntry(i, detail.getUsing(), i);
            BarEntry saving = new BarEntry(i + 0.4F, detail.getSaving(), i);
            energyUsed.add(energy);
            savePower.add(saving);
        }

        // Saving entries are always built but are charted only for ELECTRICITY. WATER, any other
        // type and a null type give the usage set alone, and a null type leaves its legend label
        // empty.
        BarDataSet electricityConsumption = null;
        String legendText = "";
        if (type != null) {
            switch (type) {
                case ELECTRICITY:
                    legendText = "用电量";
                    electricityConsumption = new BarDataSet(savePower, "节电量");
                    electricityConsumption.setColor(ContextCompat
                            .getColor(AppContext.getContext(), R.color.colorPrimaryLight));
                    break;

                case WATER:
                    legendText = "用水量";
                    break;

                default:
                    break;
            }
        }

        BarDataSet electricity = new BarDataSet(energyUsed, legendText);
        electricity.setColors(new int[] { ContextCompat
                .getColor(AppContext.getContext(), R.color.colorPrimaryWithe) });
        // The usage set goes in first, so it is data set 0 and the saving set, when present, is
        // data set 1.
        List<IBarDataSet> electricityDataSets = new ArrayList<>();
        electricityDataSets.add(electricity);
        if (electricityConsumption != null) {
            electricityDataSets.add(electricityConsumption);
        }

        BarData concatDataSet = new BarData(electricityDataSets);
        // This width matches the 0.4 x offset above. Changing one without the other makes the
        // paired bars overlap or leaves a gap between them.
        concatDataSet.setBarWidth(0.4F);
        return concatDataSet;
    }

    /**
     * build line data sets; null values split the line into separate data sets.
     *
     * @param label   data label.
     * @param records value list.
     * @param color   line color.
     * @return data sets.
     */
    @Override
    public List<ILineDataSet> buildLineDataSets(String label, List<Float> records, int color) {
        // Each unbroken run of non-null values becomes its own data set. x stays at the value's
        // index in records, so gaps stay gaps. Example: [1, 2, null, null, 3] gives {(0,1),(1,2)}
        // and {(4,3)}.
        List<ILineDataSet> conventionsDataSets = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        boolean inRun = false;
        // records must not be null.
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i) == null) {
                // inRun is true only while the current run holds entries, so consecutive nulls
                // never emit an empty set.
                if (inRun) {
                    LineDataSet dataSet = new LineDataSet(entries, label);
                    ChartStyle.styleLineDataSet(dataSet, color, LineDataSet.Mode.LINEAR);
                    conventionsDataSets.add(dataSet);
                    entries = new ArrayList<>();
                    inRun = false;
                }
            } else {
                entries.add(new Entry(i, records.get(i)));
                inRun = true;
            }
        }

        // This runs for an empty or all-null list. It also runs when a trailing null has just
        // flushed the last run, so [1, null] gives {(0,1)} plus {(1,0)}. It adds one point at x =
        // size - 1 with value 0, which is x = -1 for an empty list, so the result always holds at
        // least one set.
        if (entries.size() == 0) {
            entries.add(new Entry(records.size() - 1, 0));
            inRun = true;
        }

        if (inRun) {
            LineDataSet dataSet = new LineDataSet(entries, label);
            ChartStyle.styleLineDataSet(dataSet, color, LineDataSet.Mode.LINEAR);
            conventionsDataSets.add(dataSet);
        }
        return conventionsDataSets;
    }

    /**
     *  query environment info.
     *
     * @param hotelId hotel identify.
     * @param callback feedback.
     */
    @Override
    public void getEnvironmentInfo(int hotelId, EnvironmentCallback callback) {
        GreenHotelApi.getEnvironmentInfo(hotelId, callback);
    }

    /**
     * query last environment info.
     *
     * @param hotelId hotel identify
     * @param callback feedback.
     */
    @Override
    public void getLastEnvironmentInfo(int hotelId, LastEnvironmentCallback callback) {
        GreenHotelApi.getLastEnvironmentInfo(hotelId, callback);
    }

    /**
     * query sub hotel list.
     *
     * @param type         data type.
     * @param year         year.
     * @param month        month, 0 for the whole year.
     * @param pageNum      page index.
     * @param callback     feedback.
     */
    @Override
    public void getSubHotelList(GreenHotelApi.DataType type, int year, int month,
            final int pageNum, SubHotelInfoCallback callback) {
        // pageNum is 1-based and becomes a row offset at 100 rows per page: page 1 gives 0 and
        // page 3 gives 200. A pageNum of 0 or less gives a negative offset.
        int page = (pageNum - 1) * 100;
        int limit = 100;
        GreenHotelApi.getSubHotelList(type, year, month, page, limit, callback);
    }

    /**
     * query device list.
     *
     * @param type      data type.
     * @param year      year.
     * @param month     month, 0 for the whole year.
     * @param pageNum   page index.
     * @param keyword   text to search.
     * @param callback  feedback.
     */
    @Override
    public void getDeviceList(GreenHotelApi.DataType type, int year, int month,
            int pageNum, String keyword, DeviceListCallback callback) {
        // This uses the same 1-based paging of 100 rows as getSubHotelList, with the offset computed
        // from limit.
        int limit = 100;
        int page = (pageNum - 1) * limit;
        GreenHotelApi.getDeviceList(type, year,
                month, page, limit, keyword, callback);
    }

    /**
     * query city list.
     *
     * @param type       data type.
     * @param year       year.
     * @param month      month, 0 for the whole year.
     * @param pageNum    page index.
     * @param keyword    text to search.
     * @param callback   feedback.
     */
    @Override
    public void getCityList(GreenHotelApi.DataType type, int year, int month, final int pageNum,
            String keyword, StatisticsCityCallback callback) {
        // This uses the same 1-based paging of 100 rows as getSubHotelList.
        int limit = 100;
        int page = (pageNum - 1) * limit;
        GreenHotelApi.getCityList(type, year, month, page, limit, keyword, callback);
    }

    /**
     * query association hotel list.
     *
     * @param type          data type.
     * @param year          year.
     * @param month         month, 0 for the whole year.
     * @param pageNum       page index.
     * @param keyword       text to search.
     * @param province      province.
     * @param city          city.
     * @param callback      feedback.
     */
    @Override
    public void getAssociationHotelList(GreenHotelApi.DataType type, int year, int month,
            final int pageNum, String keyword, String province, String city,
            StatisticsHotelCallback callback) {
        // This uses the same 1-based paging of 100 rows as getSubHotelList.
        int page = (pageNum - 1) * 100;
        int limit = 100;
        GreenHotelApi.getAssociationHotelList(type, year, month, page, limit,
                keyword, province, city, callback);
    }

    /**
     * query association data; the hotel id is passed on unchanged.
     *
     * @param type      data type.
     * @param year      year.
     * @param month     month, 0 for the whole year.
     * @param hotelId   hotel identify, 0 for none.
     * @param hotelName  search.
     * @param province  province.
     * @param city      city.
     * @param callback  feedback.
     */
    @Override
    public void getAssociationData(GreenHotelApi.DataType type, int year, int month,
            final int hotelId, String hotelName, String province, String city,
            StatisticsInfoCallback callback) {
        GreenHotelApi.getAssociationData(type, year, month, hotelId, hotelName,
                province, city, callback);
    }

    /**
     * query hotel data.
     *
     * @param type     data type.
     * @param year     year.
     * @param month    month, 0 for the whole year.
     * @param deviceSn device serial number, null for none.
     * @param hotelId  hotel identify.
     * @param callback feedback.
     */
    @Override
    public void getHotelData(GreenHotelApi.DataType type, int year, int month,
                             String deviceSn, int hotelId, StatisticsInfoCallback callback) {
        GreenHotelApi.getHotelData(type, year, month, deviceSn, hotelId, callback);
    }
}
