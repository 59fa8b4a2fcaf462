// Stand-in for AndroidPicker's address picker (no registry serves AndroidPicker): province, city and county columns,
// the city column following the province picked and the county column the city; with two levels the county column is
// hidden and the listener gets a null county.
package cn.qqtheme.framework.a;

import android.app.Activity;
import android.view.View;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends Picker {
    public interface b {
        void onSelected(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private String[] selectedNames = {"", "", ""};
    private boolean twoLevel;
    private b listener;

    public a_2(Activity activity, ArrayList<Province> provinces) {
        super(activity, 3);
        this.provinces = provinces;
    }

    /** Province and city only, no county. */
    public void b(boolean twoLevel) { this.twoLevel = twoLevel; }

    /** Relative column widths. */
    public void a(float... weights) { this.weights = weights; }

    /** Preselected by name. */
    public void a(String province, String city, String county) {
        selectedNames = new String[] {province, city, county};
    }

    public void a(b listener) { this.listener = listener; }

    @Override
    void fill() {
        columns[2].setVisibility(twoLevel ? View.GONE : View.VISIBLE);
        show(0, provinces);
    }

    /** Shows the areas in a column, checking the preselected name, then refills the columns after it. */
    private void show(int column, List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName());
        }
        setColumn(column, names, names.indexOf(selectedNames[column]));
        fillAfter(column);
    }

    private void fillAfter(int column) {
        int index = checked(column);
        if (column == 0) {
            show(1, index < 0 ? new ArrayList<City>() : provinces.get(index).getCities());
        } else if (column == 1) {
            show(2, index < 0 ? new ArrayList<County>() : city().getCounties());
        }
    }

    private City city() {
        return provinces.get(checked(0)).getCities().get(checked(1));
    }

    @Override
    void onPick(int column, int position) {
        fillAfter(column);
    }

    @Override
    void onConfirm() {
        City city = city();
        int county = checked(2);
        listener.onSelected(provinces.get(checked(0)), city,
                twoLevel || county < 0 ? null : city.getCounties().get(county));
    }
}
