/*
 * Holds one record made of an id, a userId, a remark and createAt/updateAt timestamps. It carries
 * no JSON annotations, so any name-based mapping uses these field names as written. The timestamps
 * are plain strings that are never parsed. The ints default to 0 when unset.
 */
package com.normezo.model.domain;

public class ReviewCouresInfo {

    private String createAt;
    private int id;
    private String remark;
    private String updateAt;
    private int userId;

    public String getCreateAt() {
        return createAt;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
