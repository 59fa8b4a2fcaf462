/*
 * Holds the material status of one hotel's request: four status ints, the hotel id and an advice
 * text. Each is bound by @JSONField to a snake_case key.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

public class RequestMaterial {

    /**
     * The status fields and hotelId are primitive ints, so a missing key reads 0, and nothing here
     * limits their range.
     */
    @JSONField(name = "file_package_status")
    private int filePackageStatus;
    @JSONField(name = "hotel_id")
    private int hotelId;
    /**
     * officeAdvice is the only text field and stays null when its key is absent, so it needs a
     * null check before use.
     */
    @JSONField(name = "office_advice")
    private String officeAdvice;
    @JSONField(name = "pic_resource_status")
    private int picResourceStatus;
    @JSONField(name = "report_status")
    private int reportStatus;
    @JSONField(name = "self_checking_status")
    private int selfCheckingStatus;

    public int getFilePackageStatus() {
        return filePackageStatus;
    }

    /**
     * Matches the hotel_id key also used by RequestDetails, and this class does not resolve it.
     */
    public int getHotelId() {
        return hotelId;
    }

    public String getOfficeAdvice() {
        return officeAdvice;
    }

    public int getPicResourceStatus() {
        return picResourceStatus;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public int getSelfCheckingStatus() {
        return selfCheckingStatus;
    }

    public void setFilePackageStatus(int filePackageStatus) {
        this.filePackageStatus = filePackageStatus;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setOfficeAdvice(String officeAdvice) {
        this.officeAdvice = officeAdvice;
    }

    public void setPicResourceStatus(int picResourceStatus) {
        this.picResourceStatus = picResourceStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setSelfCheckingStatus(int selfCheckingStatus) {
        this.selfCheckingStatus = selfCheckingStatus;
    }
}
