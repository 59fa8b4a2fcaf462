/*
 * Holds one notification record. Its @JSONField names repeat the field names, so the payload uses
 * camelCase keys such as createdAt and userId.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

public class NotifyInfo  {

    @JSONField(name = "createdAt")
    private String createdAt;
    /**
     * data is kept as a plain string. Unlike ConfigData.setCommon, no setter here parses it, so
     * any structure inside stays unparsed text for the caller.
     */
    @JSONField(name = "data")
    private String data;
    /**
     * id, status and userId are primitive ints and read 0 when missing.
     */
    @JSONField(name = "id")
    private int id;
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "updatedAt")
    private String updatedAt;
    @JSONField(name = "userId")
    private int userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
