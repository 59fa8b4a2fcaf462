/*
 * Declares the statistics operations. Two methods turn values into chart data for the charting
 * library; the rest take query arguments and report asynchronously through a callback for each
 * result kind.
 */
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

public interface StatisticsService {
    /**
     * Returns bar chart data built from a StatisticsInfo for the given data type, with no
     * callback, so it works on info that has already been obtained.
     */
    BarData buildBarData(GreenHotelApi.DataType type, StatisticsInfo info);

    /**
     * Returns line datasets for one label and colour, built from the list of float values passed
     * as years.
     */
    List<ILineDataSet> buildLineDataSets(String label, List<Float> years, int color);

    void getEnvironmentInfo(int hotelId, EnvironmentCallback callback);

    void getLastEnvironmentInfo(int hotelId, LastEnvironmentCallback callback);

    /**
     * This and the next three list methods take a page number; those three also take a keyword,
     * which this one does not.
     */
    void getSubHotelList(GreenHotelApi.DataType type, int year, int month, int page, SubHotelInfoCallback callback);

    void getDeviceList(GreenHotelApi.DataType type, int year, int month, int page, String keyword, DeviceListCallback callback);

    void getCityList(GreenHotelApi.DataType type, int year, int month, int page, String keyword, StatisticsCityCallback callback);

    void getAssociationHotelList(GreenHotelApi.DataType type, int year, int month, int page, String keyword, String province, String city, StatisticsHotelCallback callback);

    /**
     * Takes the same year, month, province and city arguments as getAssociationHotelList, but
     * reports through a StatisticsInfoCallback.
     */
    void getAssociationData(GreenHotelApi.DataType type, int year, int month, int hotelId, String hotelName, String province, String city, StatisticsInfoCallback callback);

    /**
     * 查询数据
     */
    void getHotelData(GreenHotelApi.DataType type, int year, int month, String deviceSn, int hotelId, StatisticsInfoCallback callback);
}
