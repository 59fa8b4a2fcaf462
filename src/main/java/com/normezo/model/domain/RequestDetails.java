/*
 * Carries one request's state for a hotel: name, address, contact fields, the request type and
 * several status ints. Each field is bound by @JSONField to a snake_case key. Every field has a
 * plain getter and setter with no validation, so values arrive and leave exactly as the payload
 * gives them.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

public class RequestDetails {

    @JSONField(name = "address")
    private String address;
    @JSONField(name = "assessment_progress")
    private int assessmentProgress;
    /**
     * Binds to the key assgin_reviewer_status exactly as spelled. The payload key must match this
     * text for the value to load.
     */
    @JSONField(name = "assgin_reviewer_status")
    private int assginReviewerStatus;
    /**
     * contactMobile and contactPhone are separate keys and fields, and neither falls back to the
     * other when empty.
     */
    @JSONField(name = "contact_mobile")
    private String contactMobile;
    @JSONField(name = "contact_name")
    private String contactName;
    @JSONField(name = "contact_phone")
    private String contactPhone;
    @JSONField(name = "contact_post")
    private String contactPost;
    /**
     * hotelId uses the same hotel_id key as RequestMaterial, and this class does no lookup on it.
     */
    @JSONField(name = "hotel_id")
    private int hotelId;
    @JSONField(name = "name")
    private String name;
    /**
     * Primitive int statuses read 0 when their key is absent, so 0 also stands for missing.
     */
    @JSONField(name = "on_site_review_status")
    private int onSiteReviewStatus;
    /**
     * reportReviewerStatus is the only boxed Integer here, so it is null when absent. Unboxing it
     * into an int without a check throws NullPointerException.
     */
    @JSONField(name = "report_reviewer_status")
    private Integer reportReviewerStatus;
    @JSONField(name = "request_material_status")
    private int requestMaterialStatus;
    @JSONField(name = "request_status")
    private int requestStatus;
    /**
     * requestType uses the same request_type key as HotelInfo and is stored as given.
     */
    @JSONField(name = "request_type")
    private int requestType;

    public String getAddress() {
        return address;
    }

    public int getAssessmentProgress() {
        return assessmentProgress;
    }

    public int getAssginReviewerStatus() {
        return assginReviewerStatus;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactPost() {
        return contactPost;
    }

    public int getHotelId() {
        return hotelId;
    }

    public String getName() {
        return name;
    }

    public int getOnSiteReviewStatus() {
        return onSiteReviewStatus;
    }

    /**
     * Can return null, unlike the other status getters, which return primitives.
     */
    public Integer getReportReviewerStatus() {
        return reportReviewerStatus;
    }

    public int getRequestMaterialStatus() {
        return requestMaterialStatus;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssessmentProgress(int assessmentProgress) {
        this.assessmentProgress = assessmentProgress;
    }

    public void setAssginReviewerStatus(int assginReviewerStatus) {
        this.assginReviewerStatus = assginReviewerStatus;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPost(String contactPost) {
        this.contactPost = contactPost;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnSiteReviewStatus(int onSiteReviewStatus) {
        this.onSiteReviewStatus = onSiteReviewStatus;
    }

    /**
     * Accepts null, which clears the value rather than setting it to 0.
     */
    public void setReportReviewerStatus(Integer reportReviewerStatus) {
        this.reportReviewerStatus = reportReviewerStatus;
    }

    public void setRequestMaterialStatus(int requestMaterialStatus) {
        this.requestMaterialStatus = requestMaterialStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
