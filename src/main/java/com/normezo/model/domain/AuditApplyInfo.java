/*
 * Holds one audit application as fastjson-bound fields, keyed by the snake_case names in each
 * JSONField annotation. Getters and setters read and overwrite the fields directly, without
 * checks. The two times are kept as long values and the other numbers as ints, so any key missing
 * from the JSON leaves its field at 0, and the name at null.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Audit apply info model.
 *
 */

public class AuditApplyInfo {

    /** Assessment result. */
    @JSONField(name = "assessment_result")
    private int assessmentResult;

    /** assessment time. */
    @JSONField(name = "assessment_time")
    private long assessmentTime;

    /** Current process. */
    @JSONField(name = "current_process")
    private int currentProcess;

    /** hotel_reviewer_id. */
    @JSONField(name = "hotel_reviewer_id")
    private int hotelReviewerId;

    /** id. */
    @JSONField(name = "id")
    private int id;

    /** name. */
    @JSONField(name = "name")
    private String name;

    /** request_expert_guide. */
    @JSONField(name = "request_expert_guide")
    private int requestExpertGuide;

    /** request type. */
    @JSONField(name = "request_type")
    private int requestType;

    /** submission time. */
    @JSONField(name = "submission_time")
    private long submissionTime;

    public int getAssessmentResult() {
        return assessmentResult;
    }

    /**
     * Returns the raw "assessment_time" long; no unit or conversion is applied here.
     */
    public long getAssessmentTime() {
        return assessmentTime;
    }

    public int getCurrentProcess() {
        return currentProcess;
    }

    public int getHotelReviewerId() {
        return hotelReviewerId;
    }

    /**
     * Returns the "id" int; it reads 0 both when unset and when sent as 0.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRequestExpertGuide() {
        return requestExpertGuide;
    }

    public int getRequestType() {
        return requestType;
    }

    /**
     * Returns the raw "submission_time" long as received.
     */
    public long getSubmissionTime() {
        return submissionTime;
    }

    public void setAssessmentResult(int assessmentResult) {
        this.assessmentResult = assessmentResult;
    }

    /**
     * Stores the given long as is, with no conversion.
     */
    public void setAssessmentTime(long assessmentTime) {
        this.assessmentTime = assessmentTime;
    }

    public void setCurrentProcess(int currentProcess) {
        this.currentProcess = currentProcess;
    }

    public void setHotelReviewerId(int hotelReviewerId) {
        this.hotelReviewerId = hotelReviewerId;
    }

    /**
     * Overwrites the id; nothing here keeps it unique or nonzero.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestExpertGuide(int requestExpertGuide) {
        this.requestExpertGuide = requestExpertGuide;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * Stores the submission time unchanged.
     */
    public void setSubmissionTime(long submissionTime) {
        this.submissionTime = submissionTime;
    }
}
