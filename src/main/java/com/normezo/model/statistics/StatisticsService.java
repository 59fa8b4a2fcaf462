package com.normezo.model.statistics;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.normezo.model.callback.DeviceListCallback;
import com.normezo.model.callback.EnvironmentCallback;
import com.normezo.model.callback.LastEnvironmentCallback;
import com.normezo.model.callback.StatisticsCityCallback;
import com.normezo.model.callback.StatisticsHotelCallback;
import com.normezo.model.callback.StatisticsInfoCallback;
import com.normezo.model.callback.SubHotelInfoCallback;
import com.normezo.model.domain.StatisticsInfo;
import com.normezo.service.GreenHotelApi;

import java.util.List;

/**
 * Only the two chart builders return a value. Every other operation returns nothing and reports
 * its result through the callback it is given.
 */
public interface StatisticsService {
    /**
     * Turns one StatisticsInfo into chart bar data for the given data type.
     */
    BarData buildBarData(GreenHotelApi.DataType type, StatisticsInfo info);

    /**
     * Builds line data sets for a single labeled series, drawn in the given color.
     */
    List<ILineDataSet> buildLineDataSets(String label, List<Float> years, int color);

    void notifyItemChanged(int position, EnvironmentCallback callback);

    void notifyItemRemoved(int position, LastEnvironmentCallback callback);

    void loadRecords(GreenHotelApi.DataType type, int id, int startDate, int endDate, SubHotelInfoCallback callback);

    void uploadRecord(GreenHotelApi.DataType type, int hotelId, int startDate, int endDate, String remark, DeviceListCallback callback);

    void submitRecord(GreenHotelApi.DataType type, int hotelId, int startDate, int endDate, String phone, StatisticsCityCallback callback);

    void exportRecords(GreenHotelApi.DataType type, int hotelId, int startDate, int endDate, String remark, String phone, String keyword, StatisticsHotelCallback callback);

    /**
     * Takes the same range, remark, phone and keyword arguments as exportRecords, but reports
     * through a StatisticsInfoCallback.
     */
    void syncRecords(GreenHotelApi.DataType type, int hotelId, int startDate, int endDate, String remark, String phone, String keyword, StatisticsInfoCallback callback);

    /**
     * 查询数据
     */
    void queryRecords(GreenHotelApi.DataType type, int page, int page2, String phone, int id, StatisticsInfoCallback callback);
}
