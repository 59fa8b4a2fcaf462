package com.normezo.model.domain;

import com.alibaba.a.a.b;

/**
 * Here the annotation values repeat the field names in camelCase, unlike the snake_case values in
 * the sibling classes.
 */
public class NotifyInfo  {

    @b(b = "createdAt")
    private String createdAt;
    /**
     * data is kept as one plain string, and nothing in this class reads inside it.
     */
    @b(b = "data")
    private String data;
    @b(b = "id")
    private int id;
    @b(b = "status")
    private int status;
    @b(b = "updatedAt")
    private String updatedAt;
    @b(b = "userId")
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
