/*
 * Loads device, city or hotel energy lists into a list view and turns each result into an
 * electricity or water adapter whose item clicks open the detail page. loadList must run first: it
 * sets the energy type, reads year and month from AppCache, records the page type, titles and
 * search hints, then calls loadData. loadData shows the loading dialog and starts one repository
 * query chosen by page type; its callback passes the rows to showDevices, showCities or
 * showHotels, which build and attach a fresh adapter. search reruns loadData with a keyword from
 * an input dialog, and clicks write the chosen row into AppCache before navigating.
 */
package com.normezo.presenter.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.adapter.CityElectricityListItemAdapter;
import com.normezo.adapter.CityWaterListItemAdapter;
import com.normezo.adapter.DeviceElectricityListItemAdapter;
import com.normezo.adapter.DeviceWaterListItemAdapter;
import com.normezo.adapter.HotelElectricityListItemAdapter;
import com.normezo.adapter.HotelWaterListItemAdapter;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.callback.DeviceListCallback;
import com.normezo.model.callback.StatisticsCityCallback;
import com.normezo.model.callback.StatisticsHotelCallback;
import com.normezo.model.domain.DeviceInfo;
import com.normezo.model.domain.StatisticsCity;
import com.normezo.model.domain.StatisticsHotel;
import com.normezo.model.chart.StatisticsChartBuilder;
import com.normezo.model.statistics.StatisticsService;
import com.normezo.listener.PickerListener;
import com.normezo.service.GreenHotelApi.DataType;
import com.normezo.view.statistics.ListContentView;

import java.util.List;

/**
 * 酒店、城市和设备列表Presenter
 */

public class DeviceListPresenter implements PickerListener {

    private ListContentView view;
    /**
     * Serves all three list queries and is created once in the constructor.
     */
    private StatisticsService repository;

    /**
     * Replaced on each successful result and handed to the view, so the most recently loaded list
     * is the one shown.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Set only by loadList for dataType 0 or 1; any other dataType keeps whatever type was set
     * before.
     */
    private DataType energyType;

    /**
     * Copied from AppCache on every loadList and passed unchanged to every query.
     */
    int year = 0;
    int month = 0;

    /**
     * Sent with each query; no code in this class changes it from 1.
     */
    int pageNo = 1;
    /**
     * Empty until the search dialog returns input. Later loadList calls reuse the last keyword.
     */
    private String keyword = "";

    /**
     * Selects the query in loadData: 0 devices, 1 cities, 2 hotels. The same value is forwarded to
     * the detail page on every click.
     */
    private int pageType = 0;
    /**
     * Title and prompt for the search dialog, filled per page type by loadList.
     */
    private String searchHint = "";
    private String inputHint = "";

    /**
     * Only stores the view and creates the repository; nothing loads until loadList is called.
     */
    public DeviceListPresenter(ListContentView view) {
        this.view = view;
        repository = new StatisticsChartBuilder();
    }

    /**
     * The rows are captured as a final list, so a click at position n reads the same row the
     * adapter shows at n.
     */
    private void showDevices(final List<DeviceInfo> devices) {
        // An energy type other than electricity or water builds nothing, and the previous adapter
        // is attached again below.
        switch (energyType) {
            case ELECTRICITY:
                adapter = new DeviceElectricityListItemAdapter(AppContext.getContext(), devices);
                ((DeviceElectricityListItemAdapter) adapter).setListener(new DeviceElectricityListItemAdapter.ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Stores the serial number under current_device_sn, which
                        // StatisticsPresenter reads when it loads pageType 0.
                        AppCache.put("current_device_sn", devices.get(position).getDeviceSn());
                        // dataType is fixed by the adapter branch. pageType is read from the field
                        // when the click happens, so it follows the latest loadList rather than
                        // the value at load time.
                        ARouter.getInstance().build("/statistics/detail").withInt("dataType", 0).withInt("pageType", pageType).withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(AppContext.getContext());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                break;
            case WATER:
                adapter = new DeviceWaterListItemAdapter(AppContext.getContext(), devices);
                ((DeviceWaterListItemAdapter) adapter).setListener(new DeviceWaterListItemAdapter.ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AppCache.put("current_device_sn", devices.get(position).getDeviceSn());
                        // Same as the electricity branch except dataType 1, so the detail page
                        // opens in water mode.
                        ARouter.getInstance().build("/statistics/detail").withInt("dataType", 1).withInt("pageType", pageType).withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(AppContext.getContext());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                break;
            default:
                break;
        }
        // Runs after every branch, which is the step that puts the list on screen.
        view.setAdapter(adapter);
    }

    /**
     * The query uses the current energyType, year, month, pageNo and keyword fields, so loadList
     * or search must set them first.
     */
    private void loadData() {
        DialogUtils.LoadingDialog.show();

        switch (pageType) {
            case 0:
                // Device results arrive as a plain list and go straight to showDevices.
                repository.getDeviceList(energyType, year, month, pageNo, keyword, new DeviceListCallback() {
                    @Override
                    public void onDeviceInfoList(List<DeviceInfo> list) {
                        showDevices(list);
                    }

                    @Override
                    public void onFailure() {
                        // On failure only the dialog is dismissed; the previous adapter and list
                        // stay on screen.
                        DialogUtils.LoadingDialog.dismiss();
                    }
                });
                break;
            case 1:
                // City and hotel results arrive wrapped, and only getDetailList reaches the
                // adapter.
                repository.getCityList(energyType, year, month, pageNo, keyword, new StatisticsCityCallback() {
                    @Override
                    public void onStatisticsCity(StatisticsCity city) {
                        showCities(city.getDetailList());
                    }

                    @Override
                    public void onFailure() {
                        DialogUtils.LoadingDialog.dismiss();
                    }
                });
                break;
            case 2:
                // province and city are set only by loadList for pageType 2. They stay null until
                // then.
                repository.getAssociationHotelList(energyType, year, month, pageNo, keyword, province, city, new StatisticsHotelCallback() {
                    @Override
                    public void onStatisticsHotel(StatisticsHotel hotel) {
                        showHotels(hotel.getDetailList());
                    }

                    @Override
                    public void onFailure() {
                        DialogUtils.LoadingDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Follows the same pattern as showDevices, but a click stores the row's province and city,
     * which StatisticsPresenter reads for pageType 1 and loadList reads for the hotel page.
     */
    private void showCities(final List<StatisticsCity.DetailListBean> cities) {
        switch (energyType) {
            case ELECTRICITY:
                adapter = new CityElectricityListItemAdapter(AppContext.getContext(), cities);
                ((CityElectricityListItemAdapter) adapter).setListener(new CityElectricityListItemAdapter.ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Both values are read from the clicked row when the click happens, so
                        // they match what was tapped.
                        String province = cities.get(position).getProvince();
                        String city = cities.get(position).getCity();
                        AppCache.put("current_statistics_province", province);
                        AppCache.put("current_statistics_city", city);
                        ARouter.getInstance().build("/statistics/detail").withInt("dataType", 0).withInt("pageType", pageType).withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(AppContext.getContext());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                break;
            case WATER:
                adapter = new CityWaterListItemAdapter(AppContext.getContext(), cities);
                ((CityWaterListItemAdapter) adapter).setListener(new CityWaterListItemAdapter.ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String province = cities.get(position).getProvince();
                        String city = cities.get(position).getCity();
                        AppCache.put("current_statistics_province", province);
                        AppCache.put("current_statistics_city", city);
                        ARouter.getInstance().build("/statistics/detail").withInt("dataType", 1).withInt("pageType", pageType).withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(AppContext.getContext());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                break;
            default:
                break;
        }
        view.setAdapter(adapter);
    }

    /**
     * Hotel adapters use setOnItemClickListener and their own listener types, and a click stores
     * only the hotel name.
     */
    private void showHotels(final List<StatisticsHotel.DetailListBean> hotels) {
        switch (energyType) {
            case ELECTRICITY:
                adapter = new HotelElectricityListItemAdapter(AppContext.getContext(), hotels);
                ((HotelElectricityListItemAdapter) adapter).setOnItemClickListener(new HotelElectricityListItemAdapter.OnElectricityItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // StatisticsPresenter reads current_hotel_name for pageType 2.
                        AppCache.put("current_hotel_name", hotels.get(position).getName());
                        ARouter.getInstance().build("/statistics/detail").withInt("dataType", 0).withInt("pageType", pageType).withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(AppContext.getContext());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                break;
            case WATER:
                adapter = new HotelWaterListItemAdapter(AppContext.getContext(), hotels);
                ((HotelWaterListItemAdapter) adapter).setOnItemClickListener(new HotelWaterListItemAdapter.OnWaterItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AppCache.put("current_hotel_name", hotels.get(position).getName());
                        ARouter.getInstance().build("/statistics/detail").withInt("dataType", 1).withInt("pageType", pageType).withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(AppContext.getContext());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                break;
            default:
                break;
        }
        view.setAdapter(adapter);
    }

    /**
     * Filled only by loadList for the hotel page and used only by the hotel query in loadData.
     */
    String province, city;

    @Override
    public void search() {
        // The hints come from the last loadList. Before that both are empty strings.
        DialogUtils.MessageDialogs.showEditDialog(AppContext.getActivity(), searchHint, inputHint, null, new DialogUtils.MessageDialogs.InputCallback() {
            @Override
            public void onInput(String input) {
                // Assigning the keyword before loadData makes this query use it. pageNo is left as
                // it is.
                keyword = input;
                loadData();
            }
        });
    }

    /**
     * @param dataType 0电1水
     * @param pageType 0设备 1城市 2酒店
     */
    @Override
    public void loadList(int dataType, int pageType) {

        // dataType 0 gives electricity and 1 gives water. Any other value shows no header and
        // keeps the previous energyType.
        switch (dataType) {
            case 0:
                energyType = DataType.ELECTRICITY;
                this.view.showElectricityHeaders();
                break;
            case 1:
                energyType = DataType.WATER;
                this.view.showWaterHeader();
                break;
        }

        // The cast unboxes the cached object, so both keys must hold Integer values; a missing key
        // or another type throws here.
        year = (int) AppCache.get("current_statistics_year");
        month = (int) AppCache.get("current_statistics_month");

        // Stored before the switch, so loadData and later click listeners see the new page.
        this.pageType = pageType;
        switch (pageType) {
            case 0:
                this.view.showTitle("设备列表");
                this.view.showNameHeader("设备名称");

                searchHint = "搜寻设备";
                inputHint = "请输入设备名称关键字";
                break;
            case 1:
                this.view.showTitle("城市列表");
                this.view.showNameHeader("城市名称");

                searchHint = "搜寻城市";
                inputHint = "请输入城市关键字";
                break;
            case 2:
                this.view.showTitle("酒店列表");
                this.view.showNameHeader("酒店名称");

                searchHint = "搜寻酒店";
                inputHint = "请输入酒店名称关键字";
                // Read only for the hotel page, where they narrow the hotel query to the city
                // chosen on the city list.
                province = (String) AppCache.get("current_statistics_province");
                city = (String) AppCache.get("current_statistics_city");
                break;
        }

        // Each loadList starts a new query, and a successful result replaces the adapter.
        loadData();
    }

}
