/*
 * Holds six series of hourly readings, one list per measure, where each element is a
 * DetailListBean pairing an hour with a value. The keys mirror EnvironmentInfo's single readings
 * with a _list suffix, including pm_list bound to pm25List.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LastEnvironmentInfo {

    /**
     * Each list is null when its key is absent. Nothing here checks that the six lists share a
     * length or the same hours, so index i in one list need not refer to the same hour as index i
     * in another.
     */
    @JSONField(name = "co2_list")
    private List<DetailListBean> co2List;
    @JSONField(name = "humidity_list")
    private List<DetailListBean> humidityList;
    @JSONField(name = "noise_list")
    private List<DetailListBean> noiseList;
    /**
     * The JSON key is pm_list while the property is pm25List, matching the pm/pm25 pairing in
     * EnvironmentInfo.
     */
    @JSONField(name = "pm_list")
    private List<DetailListBean> pm25List;
    @JSONField(name = "temperature_list")
    private List<DetailListBean> temperatureList;
    @JSONField(name = "tvoc_list")
    private List<DetailListBean> tvocList;

    public List<DetailListBean> getCo2List() {
        return co2List;
    }

    public List<DetailListBean> getHumidityList() {
        return humidityList;
    }

    public List<DetailListBean> getNoiseList() {
        return noiseList;
    }

    public List<DetailListBean> getPm25List() {
        return pm25List;
    }

    public List<DetailListBean> getTemperatureList() {
        return temperatureList;
    }

    public List<DetailListBean> getTvocList() {
        return tvocList;
    }

    public void setCo2List(List<DetailListBean> co2List) {
        this.co2List = co2List;
    }

    public void setHumidityList(List<DetailListBean> humidityList) {
        this.humidityList = humidityList;
    }

    public void setNoiseList(List<DetailListBean> noiseList) {
        this.noiseList = noiseList;
    }

    public void setPm25List(List<DetailListBean> pm25List) {
        this.pm25List = pm25List;
    }

    public void setTemperatureList(List<DetailListBean> temperatureList) {
        this.temperatureList = temperatureList;
    }

    public void setTvocList(List<DetailListBean> tvocList) {
        this.tvocList = tvocList;
    }

    /**
     * One point of a series. hour is a primitive int, so a missing hour reads 0, while hourValue
     * is a boxed Float and stays null when absent.
     */
    public static class DetailListBean {

        @JSONField(name = "hour")
        private int hour;
        @JSONField(name = "hour_value")
        private Float hourValue;

        public int getHour() {
            return hour;
        }

        public Float getHourValue() {
            return hourValue;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setHourValue(Float hourValue) {
            this.hourValue = hourValue;
        }
    }
}
