/*
 * Models one reviewer's profile of identity, contact and status fields, with two lists of
 * per-hotel records, GuideListBean and ReviewerListBean, which share an identical set of fields.
 * No field here carries a @JSONField annotation, so any JSON binding matches the Java property
 * names as written, such as createdAt and guideList, not snake_case keys. Both nested lists are
 * held by reference through plain getters and setters, with no copying or validation.
 */
package com.normezo.model.domain;

import java.util.List;

/**
 * 专家详情
 */
public class GreenHotelReviewerInfo {

    /**
     * Numeric fields are primitive ints, so a value absent from the source reads 0. A missing age,
     * category or status cannot be told apart from a real 0.
     */
    private String address;
    private int age;
    private int category;
    /**
     * createdAt and updatedAt are kept as raw strings. Nothing here parses them into dates, so any
     * format check or comparison happens in the caller.
     */
    private String createdAt;
    private int gender;
    /**
     * headImg is an int, not text. The class stores the number as given and does no lookup on it.
     */
    private int headImg;
    private int id;
    /**
     * idCard, phone and mail are plain strings with no format check in this class.
     */
    private String idCard;
    private String mail;
    private String name;
    private String phone;
    private int status;
    private String summary;
    private String updatedAt;
    /**
     * guideList and reviewerList stay null when the source has no such entries, so iterating them
     * needs a null check first.
     */
    private List<GuideListBean> guideList;
    private List<ReviewerListBean> reviewerList;

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public int getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getGender() {
        return gender;
    }

    public int getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<GuideListBean> getGuideList() {
        return guideList;
    }

    /**
     * Like getGuideList, returns the live ReviewerListBean list, or null if it was never set.
     */
    public List<ReviewerListBean> getReviewerList() {
        return reviewerList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadImg(int headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Keeps the passed list by reference, so a later change to the caller's list shows through
     * getGuideList.
     */
    public void setGuideList(List<GuideListBean> guideList) {
        this.guideList = guideList;
    }

    public void setReviewerList(List<ReviewerListBean> reviewerList) {
        this.reviewerList = reviewerList;
    }

    /**
     * One record in guideList. Its fields and accessors match ReviewerListBean one for one, yet
     * the two are distinct types, so a list of one cannot be assigned to the other.
     */
    public static class GuideListBean {

        /**
         * Uses createAt and updateAt, without the d of the outer class's createdAt and updatedAt.
         * Binding by property name needs these exact spellings.
         */
        private String createAt;
        /**
         * greenClass, status, type and reviewerPost are ints stored as given. The class defines no
         * named values or range check for them.
         */
        private int greenClass;
        private String guideAt;
        private String hotelName;
        private int id;
        /**
         * guideAt and reviewerAt are raw strings, like the outer timestamps.
         */
        private String reviewerAt;
        /**
         * reviewerId is a plain int, and nothing here ties it to the enclosing object's id.
         */
        private int reviewerId;
        private int reviewerPost;
        private int status;
        private int type;
        private String updateAt;

        public String getCreateAt() {
            return createAt;
        }

        public int getGreenClass() {
            return greenClass;
        }

        public String getGuideAt() {
            return guideAt;
        }

        public String getHotelName() {
            return hotelName;
        }

        public int getId() {
            return id;
        }

        public String getReviewerAt() {
            return reviewerAt;
        }

        public int getReviewerId() {
            return reviewerId;
        }

        public int getReviewerPost() {
            return reviewerPost;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setGreenClass(int greenClass) {
            this.greenClass = greenClass;
        }

        public void setGuideAt(String guideAt) {
            this.guideAt = guideAt;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReviewerAt(String reviewerAt) {
            this.reviewerAt = reviewerAt;
        }

        public void setReviewerId(int reviewerId) {
            this.reviewerId = reviewerId;
        }

        public void setReviewerPost(int reviewerPost) {
            this.reviewerPost = reviewerPost;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }
    }

    /**
     * One record in reviewerList, field for field the same as GuideListBean.
     */
    public static class ReviewerListBean {

        /**
         * Uses the same createAt and updateAt spellings as GuideListBean, which differ from the
         * outer createdAt and updatedAt.
         */
        private String createAt;
        private int greenClass;
        private String guideAt;
        private String hotelName;
        private int id;
        private String reviewerAt;
        /**
         * reviewerId and id are primitive ints and read 0 when absent.
         */
        private int reviewerId;
        private int reviewerPost;
        private int status;
        private int type;
        private String updateAt;

        public String getCreateAt() {
            return createAt;
        }

        public int getGreenClass() {
            return greenClass;
        }

        public String getGuideAt() {
            return guideAt;
        }

        public String getHotelName() {
            return hotelName;
        }

        public int getId() {
            return id;
        }

        public String getReviewerAt() {
            return reviewerAt;
        }

        public int getReviewerId() {
            return reviewerId;
        }

        public int getReviewerPost() {
            return reviewerPost;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setGreenClass(int greenClass) {
            this.greenClass = greenClass;
        }

        public void setGuideAt(String guideAt) {
            this.guideAt = guideAt;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReviewerAt(String reviewerAt) {
            this.reviewerAt = reviewerAt;
        }

        public void setReviewerId(int reviewerId) {
            this.reviewerId = reviewerId;
        }

        public void setReviewerPost(int reviewerPost) {
            this.reviewerPost = reviewerPost;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }
    }
}
