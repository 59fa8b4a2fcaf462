/*
 * Carries one hotel's record: name, code, address parts, contact details, parent hotel, several
 * int fields and two string lists. Fields with @JSONField bind to the snake_case keys shown. The
 * rest (address, code, level, name, phone, responsibilitys, type, verified) bind under their own
 * names. Accessors store and return values as given, with no checks.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HotelInfo {

    /**
     * address has no annotation and binds under its own key, separate from the three address_*
     * parts below. Nothing here keeps them consistent with each other.
     */
    private String address;
    /**
     * The suffixes map as written: address_a to addressArea, address_c to addressCity and
     * address_p to addressProvince. The JSON key, not the Java name, must match the payload.
     */
    @JSONField(name = "address_a")
    private String addressArea;
    @JSONField(name = "address_c")
    private String addressCity;
    @JSONField(name = "address_p")
    private String addressProvince;
    /**
     * assessmentProgress and the other int fields default to 0 when their key is absent, so 0
     * cannot be told apart from a missing value.
     */
    @JSONField(name = "assessment_progress")
    private int assessmentProgress;
    /**
     * businessLicenses and responsibilitys are lists of strings. They are null when the key is
     * absent and are returned by reference from their getters.
     */
    @JSONField(name = "business_licenses")
    private List<String> businessLicenses;
    private String code;
    @JSONField(name = "contact_email")
    private String contactEmail;
    @JSONField(name = "contact_mobile")
    private String contactMobile;
    @JSONField(name = "contact_name")
    private String contactName;
    @JSONField(name = "hotel_reviewer_id")
    private int hotelReviewerId;
    private int level;
    private String name;
    /**
     * parentHotelId and parentHotelName are set independently, and nothing keeps the name in step
     * with the id.
     */
    @JSONField(name = "parent_hotel_id")
    private int parentHotelId;
    @JSONField(name = "parent_hotel_name")
    private String parentHotelName;
    private String phone;
    @JSONField(name = "request_type")
    private int requestType;
    private List<String> responsibilitys;
    /**
     * topHundredGreenHotel is an int stored as given. It is not checked against the begin and end
     * time strings held in ConfigData.CommonConfig.
     */
    @JSONField(name = "top_hundred_green_hotel")
    private int topHundredGreenHotel;
    private int type;
    private int verified;

    public String getAddress() {
        return address;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public int getAssessmentProgress() {
        return assessmentProgress;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's state.
     */
    public List<String> getBusinessLicenses() {
        return businessLicenses;
    }

    public String getCode() {
        return code;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public int getHotelReviewerId() {
        return hotelReviewerId;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getParentHotelId() {
        return parentHotelId;
    }

    public String getParentHotelName() {
        return parentHotelName;
    }

    public String getPhone() {
        return phone;
    }

    public int getRequestType() {
        return requestType;
    }

    public List<String> getResponsibilitys() {
        return responsibilitys;
    }

    public int getTopHundredGreenHotel() {
        return topHundredGreenHotel;
    }

    public int getType() {
        return type;
    }

    public int getVerified() {
        return verified;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAssessmentProgress(int assessmentProgress) {
        this.assessmentProgress = assessmentProgress;
    }

    /**
     * Stores the list by reference, so later changes to the caller's list are visible through
     * getBusinessLicenses.
     */
    public void setBusinessLicenses(List<String> businessLicenses) {
        this.businessLicenses = businessLicenses;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setHotelReviewerId(int hotelReviewerId) {
        this.hotelReviewerId = hotelReviewerId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentHotelId(int parentHotelId) {
        this.parentHotelId = parentHotelId;
    }

    public void setParentHotelName(String parentHotelName) {
        this.parentHotelName = parentHotelName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setResponsibilitys(List<String> responsibilitys) {
        this.responsibilitys = responsibilitys;
    }

    public void setTopHundredGreenHotel(int topHundredGreenHotel) {
        this.topHundredGreenHotel = topHundredGreenHotel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
