/*
 * Carries one device's name and serial number plus two float readings. Fastjson @JSONField names
 * bind them to snake_case JSON keys.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceInfo {
    @JSONField(name="device_name")
    private String deviceName;
    @JSONField(name="device_sn")
    private String deviceSn;
    /**
     * saving and using are primitive floats. A payload without these keys leaves them at 0.0f,
     * which reads the same as a reported zero.
     */
    @JSONField(name="saving")
    private float saving;
    @JSONField(name="using")
    private float using;


    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public float getSaving() {
        return saving;
    }

    public float getUsing() {
        return using;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setSaving(float saving) {
        this.saving = saving;
    }

    public void setUsing(float using) {
        this.using = using;
    }
}
