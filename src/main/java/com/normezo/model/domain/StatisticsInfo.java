/*
 * Models usage statistics as float totals under total_using and total_saving, plus a detail_list
 * of dated entries. Each entry gives a year, month and day as separate ints, with a float using
 * and saving for that date. The totals are stored as received and are not computed from the list,
 * so the two can disagree.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class StatisticsInfo {

    @JSONField(name = "total_using")
    private float totalUsing;
    @JSONField(name = "total_saving")
    private float totalSaving;

    @JSONField(name = "detail_list")
    private List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public float getTotalSaving() {
        return totalSaving;
    }

    public float getTotalUsing() {
        return totalUsing;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setTotalSaving(float totalSaving) {
        this.totalSaving = totalSaving;
    }

    public void setTotalUsing(float totalUsing) {
        this.totalUsing = totalUsing;
    }

    public static class DetailListBean {
        /**
         * The date is split into three ints and is never checked as a calendar date. A missing
         * part reads as 0.
         */
        private int year;
        private int month;
        private int day;
        private float using;
        private float saving;

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public float getSaving() {
            return saving;
        }

        public float getUsing() {
            return using;
        }

        public int getYear() {
            return year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setSaving(float saving) {
            this.saving = saving;
        }

        public void setUsing(float using) {
            this.using = using;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
