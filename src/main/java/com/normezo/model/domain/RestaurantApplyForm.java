/*
 * Holds one application form as a bean that fastjson reads from and writes to JSON. Each field's
 * @JSONField name sets its snake_case key, so the Java name and the JSON key differ, for example
 * nameChinese and name_c. No method checks or converts a value. Text fields stay null when their
 * key is absent. The count, level and request fields are ints and stay 0 when their key is
 * missing, so a missing value and a real 0 cannot be told apart.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Every field except reviewOpinion has package access, so other classes in
 * com.normezo.model.domain can read or write them directly without going through the accessors.
 */
public class RestaurantApplyForm {

    /**
     * 审核意见
     */
    @JSONField(name = "review_opinion")
    private String reviewOpinion;

    /**
     * Returns the text stored under the review_opinion key, or null if it was never set or
     * deserialized.
     */
    public String getReviewOpinion() {
        return reviewOpinion;
    }

    /**
     * Stores the value as given, with no trimming and no null check.
     */
    public void setReviewOpinion(String reviewOpinion) {
        this.reviewOpinion = reviewOpinion;
    }

    /**
     * 酒店中文名称
     */
    @JSONField(name = "name_c")
    String nameChinese;

    /**
     * Holds the English-name text under the name_e key. It has no default, so it stays null when
     * the JSON omits it.
     */
    @JSONField(name = "name_e")
    String nameEnglish;

    /**
     * 省份
     */
    @JSONField(name = "address_p")
    String addressProvince;

    /**
     * 城市
     */
    @JSONField(name = "address_c")
    String addressCity;

    /**
     * 区域
     */
    @JSONField(name = "address_a")
    String addressArea;

    /**
     * 地址
     */
    @JSONField(name = "address")
    String address;

    /**
     * 邮政编码
     */
    @JSONField(name = "zip_code")
    String zipCode;

    /**
     * 酒店网址
     */
    @JSONField(name = "url")
    String url;

    /**
     * 负责人姓名
     */
    @JSONField(name = "contact_name")
    String contactName;

    /**
     * 负责人邮箱
     */
    @JSONField(name = "contact_email")
    String contactEmail;

    /**
     * 负责人电话
     */
    @JSONField(name = "contact_phone")
    String contactPhone;

    /**
     * 负责人手机
     */
    @JSONField(name = "contact_mobile")
    String contactMobile;

    /**
     * 负责人传真
     */
    @JSONField(name = "contact_fax")
    String contactFax;

    /**
     * 负责人职位
     */
    @JSONField(name = "contact_post")
    String contactPost;

    /**
     * 总经理姓名
     */
    @JSONField(name = "gm_name")
    String gmName;

    /**
     * 总经理电话
     */
    @JSONField(name = "gm_phone")
    String gmPhone;

    /**
     * 总经理传真
     */
    @JSONField(name = "gm_fax")
    String gmFax;

    /**
     * 信息登记时间
     */
    @JSONField(name = "info_create_time")
    String infoCreateTime;

    /**
     * 酒店星级
     */
    @JSONField(name = "info_star_level")
    int infoStarLevel;

    /**
     * 酒店等级
     */
    @JSONField(name = "info_level")
    int infoLevel;

    /**
     * 客房总数量
     */
    @JSONField(name = "info_guest_room_number")
    int infoGuestRoomNumber;

    /**
     * 座位总数量
     */
    @JSONField(name = "info_seat_number")
    int infoSeatNumber;

    /**
     * 员工总数量
     */
    @JSONField(name = "info_employes_number")
    int infoEmployesNumber;

    /**
     * 希望项目有关部门进行业务指导
     */
    @JSONField(name = "request_expert_guide")
    int requestExpertGuide;

    /**
     * 希望项目有关部门进行裁判培训
     */
    @JSONField(name = "request_judge_training")
    int requestJudgeTraining;

    /**
     * 评价操作会评委点评
     */
    @JSONField(name = "request_comment")
    int requestComment;

    /**
     * 实际工作遇到的问题
     */
    @JSONField(name = "request_other")
    String requestOther;

    /**
     * 单位意见公章
     */
    @JSONField(name = "opinion")
    String opinion;

    /**
     * 申请时间
     */
    @JSONField(name = "request_time")
    String requestTime;

    /**
     * The getters from here on return each field exactly as stored. The int getters return 0 for a
     * key the JSON lacked, because 0 is Java's default for an int field.
     */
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

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactFax() {
        return contactFax;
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

    public String getGmFax() {
        return gmFax;
    }

    public String getGmName() {
        return gmName;
    }

    public String getGmPhone() {
        return gmPhone;
    }

    /**
     * Both infoCreateTime and requestTime are kept as raw strings, and nothing here parses or
     * checks their format. Any ordering of them would therefore be by text, not by time.
     */
    public String getInfoCreateTime() {
        return infoCreateTime;
    }

    /**
     * The count getters return plain ints. Nothing here stops a count from being negative or zero.
     */
    public int getInfoEmployesNumber() {
        return infoEmployesNumber;
    }

    public int getInfoGuestRoomNumber() {
        return infoGuestRoomNumber;
    }

    /**
     * infoLevel and infoStarLevel are separate ints under separate keys, and neither is derived
     * from the other.
     */
    public int getInfoLevel() {
        return infoLevel;
    }

    public int getInfoSeatNumber() {
        return infoSeatNumber;
    }

    public int getInfoStarLevel() {
        return infoStarLevel;
    }

    public String getNameChinese() {
        return nameChinese;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getOpinion() {
        return opinion;
    }

    /**
     * The three request fields are ints, not booleans. The class does not limit them to any set of
     * values, so whatever integer the JSON held comes back unchanged.
     */
    public int getRequestComment() {
        return requestComment;
    }

    public int getRequestExpertGuide() {
        return requestExpertGuide;
    }

    public int getRequestJudgeTraining() {
        return requestJudgeTraining;
    }

    public String getRequestOther() {
        return requestOther;
    }

    public String getRequestTime() {
        return requestTime;
    }

    /**
     * The accessor pair is spelled getURL and setURL, while both the field and its JSON key are
     * the lowercase url.
     */
    public String getURL() {
        return url;
    }

    public String getZipCode() {
        return zipCode;
    }


    /**
     * The setters from here on assign their argument unchanged, with no validation and no null
     * check. A later getter therefore returns exactly what was passed in.
     */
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

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactFax(String contactFax) {
        this.contactFax = contactFax;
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

    public void setGmFax(String gmFax) {
        this.gmFax = gmFax;
    }

    public void setGmName(String gmName) {
        this.gmName = gmName;
    }

    public void setGmPhone(String gmPhone) {
        this.gmPhone = gmPhone;
    }

    public void setInfoCreateTime(String infoCreateTime) {
        this.infoCreateTime = infoCreateTime;
    }

    /**
     * Any int is stored, including negative numbers or zero.
     */
    public void setInfoEmployesNumber(int infoEmployesNumber) {
        this.infoEmployesNumber = infoEmployesNumber;
    }

    public void setInfoGuestRoomNumber(int infoGuestRoomNumber) {
        this.infoGuestRoomNumber = infoGuestRoomNumber;
    }

    public void setInfoLevel(int infoLevel) {
        this.infoLevel = infoLevel;
    }

    public void setInfoSeatNumber(int infoSeatNumber) {
        this.infoSeatNumber = infoSeatNumber;
    }

    /**
     * No range is enforced for the star level, so a value of 0 means either unset or explicitly
     * zero.
     */
    public void setInfoStarLevel(int infoStarLevel) {
        this.infoStarLevel = infoStarLevel;
    }

    public void setNameChinese(String nameChinese) {
        this.nameChinese = nameChinese;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    /**
     * The request setters take raw ints, and callers decide which numbers are meaningful.
     */
    public void setRequestComment(int requestComment) {
        this.requestComment = requestComment;
    }

    public void setRequestExpertGuide(int requestExpertGuide) {
        this.requestExpertGuide = requestExpertGuide;
    }

    public void setRequestJudgeTraining(int requestJudgeTraining) {
        this.requestJudgeTraining = requestJudgeTraining;
    }

    public void setRequestOther(String requestOther) {
        this.requestOther = requestOther;
    }

    /**
     * The time is stored as free text, so a caller must supply it already formatted.
     */
    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * The setter writes the lowercase url field, whose JSON key is url.
     */
    public void setURL(String url) {
        this.url = url;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
