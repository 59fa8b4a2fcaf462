/*
 * Holds one snapshot of six environment readings. Each is bound by @JSONField to a JSON key of the
 * same name, except pm25.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

public class EnvironmentInfo {
    /**
     * Every reading is a boxed Float, so a key missing from the payload stays null instead of 0.
     * Unboxing or arithmetic needs a null check first.
     */
    @JSONField(name = "co2")
    private Float co2;
    @JSONField(name = "humidity")
    private Float humidity;
    @JSONField(name = "noise")
    private Float noise;
    /**
     * The JSON key is pm while the Java property is pm25. The annotation name, not the field name,
     * must match the payload for this value to load.
     */
    @JSONField(name = "pm")
    private Float pm25;
    @JSONField(name = "temperature")
    private Float temperature;
    @JSONField(name = "tvoc")
    private Float tvoc;

    public Float getCo2() {
        return co2;
    }

    public Float getHumidity() {
        return humidity;
    }

    public Float getNoise() {
        return noise;
    }

    public Float getPm25() {
        return pm25;
    }

    public Float getTemperature() {
        return temperature;
    }

    public Float getTvoc() {
        return tvoc;
    }

    public void setCo2(Float co2) {
        this.co2 = co2;
    }

    public void setHumidity(Float humidity) {
        this.humidity = humidity;
    }

    public void setNoise(Float noise) {
        this.noise = noise;
    }

    public void setPm25(Float pm25) {
        this.pm25 = pm25;
    }

    public void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public void setTvoc(Float tvoc) {
        this.tvoc = tvoc;
    }
}
