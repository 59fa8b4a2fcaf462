/*
 * Loads a province, city and county list from the city.json asset off the UI thread, then shows a
 * picker of two or three address levels over the calling activity. onPreExecute shows a progress
 * dialog, doInBackground stores up to three preselected names and parses the asset, and
 * onPostExecute dismisses the dialog and either opens the picker or calls onEmpty. showPicker
 * reads the callback and the cyclic and two-level flags at that moment, so set them before
 * execute.
 */
package com.normezo.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CityPickerTask extends AsyncTask<String, Void, ArrayList<Province>> {
    /**
     * Held weakly so a pending task does not keep a finished activity alive; each phase checks it
     * for null.
     */
    private WeakReference<Activity> activityRef;
    private ProgressDialog progressDialog;
    private PickerCallback callback;
    /**
     * The preselected names stay empty strings when execute gets fewer arguments.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private boolean cyclic = false;
    private boolean twoLevel = false;

    public CityPickerTask(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    protected ArrayList<Province> loadCities(String... strings) {
        if (strings != null) {
            // Argument counts of 1 to 3 fill the names in order, e.g. ("A", "B") sets province and
            // city only; 0 or more than 3 arguments change nothing.
            switch (strings.length) {
                case 1:
                    selectedProvince = strings[0];
                    break;
                case 2:
                    selectedProvince = strings[0];
                    selectedCity = strings[1];
                    break;
                case 3:
                    selectedProvince = strings[0];
                    selectedCity = strings[1];
                    selectedCounty = strings[2];
            }
        }
        ArrayList<Province> options = new ArrayList<>();
        try {
            // If the activity is gone or the asset read throws, the list stays empty and
            // showPicker reports onEmpty.
            Activity activity = activityRef.get();
            if (activity != null) {
                String citiesData = cn.qqtheme.framework.c.a_2.a(activity.getAssets().open("city.json"));
                options.addAll(JSON.parseArray(citiesData, Province.class));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return options;
    }

    /**
     * 通过此回调返回结果
     *
     * @param callback 此对象
     */
    public void setCallback(PickerCallback callback) {
        this.callback = callback;
    }

    protected void showPicker(ArrayList<Province> options) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (options.size() > 0) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            cn.qqtheme.framework.a.a_2 picker = new cn.qqtheme.framework.a.a_2(activity, options);
            picker.a(cyclic);
            picker.b(twoLevel);
            if (twoLevel) {
                // The fractions sum to 1 in both branches: two values for two levels, three (0.25,
                // 0.375, 0.375) for three.
                picker.a((1f / 3f), (2f / 3f));
            } else {
                picker.a(0.25f, 0.375f, 0.375f);
            }
            picker.a(selectedProvince, selectedCity, selectedCounty);
            picker.a(callback);
            picker.f(true);
            picker.b(AppContext.getActivity().getText(R.string.dialog_ok));
            picker.a(AppContext.getActivity().getText(R.string.dialog_cancel));
            picker.g(Gravity.CENTER);
            int color = ContextCompat.getColor(AppContext.getActivity(), R.color.colorPrimary);
            picker.f(color);
            picker.d(color);
            picker.l(color);
            picker.k(color);
            picker.i(color);
            picker.e(color);
            picker.c(20, 0);
            picker.n();
        } else {
            // An empty list reaches here after a failed load or a lost activity, as well as when
            // the asset holds no provinces.
            callback.onEmpty();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * 设置是否只显示两级，省份和城市两级，默认是三级地址
     *
     * @param twoLevel 两级/三级
     */
    public void setTwoLevel(boolean twoLevel) {
        this.twoLevel = twoLevel;
    }

    /**
     * Runs on a worker thread; it only loads data and touches no views.
     */
    @Override
    protected ArrayList<Province> doInBackground(String... strings) {
        return loadCities(strings);
    }

    @Override
    protected void onPostExecute(ArrayList<Province> options) {
        showPicker(options);
    }

    @Override
    protected void onPreExecute() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Indeterminate and cancelable by the user; showPicker dismisses it when loading ends.
        progressDialog = ProgressDialog.show(activity, null,
                "正在初始化...", true, true);
    }

    /**
     * Extends the library's selection listener with onEmpty, which showPicker calls when no
     * provinces were loaded.
     */
    public interface PickerCallback extends cn.qqtheme.framework.a.a_2.b {
        void onEmpty();
    }
}
