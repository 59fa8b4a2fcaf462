/*
 * Holds one user's profile as a fastjson bean. Some fields use @JSONField to rename their key,
 * while others keep their own names. The int fields read 0 when the JSON omits them, and the
 * strings read null. Nothing here validates an email, phone or token value, and the setters store
 * whatever they are given.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * The Java field name is bound to the nick_name key, so JSON with a key called name does not
     * fill it.
     */
    @JSONField(name = "nick_name")
    String name;

    /**
     * Stored as a raw int, so no range is enforced on the progress value.
     */
    @JSONField(name = "assessment_progress")
    int assessmentProgress;

    String email;
    String token;
    int verified;

    /**
     * 是否百强绿色酒店
     */
    @JSONField(name = "top_hundred_green_hotel")
    int topHundredGreenHotel;

    /**
     * 手机号码
     */
    @JSONField(name = "mobile")
    String phoneNumber;
    /**
     * 注册的酒店
     */
    @JSONField(name = "register_hotel")
    int registerHotel;


    public int getAssessmentProgress() {
        return assessmentProgress;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    /**
     * The phone number is bound to the mobile key, not to phoneNumber.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * registerHotel is an int and stays 0 when the JSON does not include register_hotel.
     */
    public int getRegisterHotel() {
        return registerHotel;
    }

    public String getToken() {
        return token;
    }

    public int getTopHundredGreenHotel() {
        return topHundredGreenHotel;
    }

    public int getVerified() {
        return verified;
    }

    public void setAssessmentProgress(int assessmentProgress) {
        this.assessmentProgress = assessmentProgress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRegisterHotel(int registerHotel) {
        this.registerHotel = registerHotel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTopHundredGreenHotel(int topHundredGreenHotel) {
        this.topHundredGreenHotel = topHundredGreenHotel;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
