/*
 * Models city statistics as a total plus a detail_list. Each entry in the list holds a province, a
 * city, an int using and a double saving. fastjson fills both levels through the @JSONField keys.
 * total is stored separately from the list, and nothing here checks it against the list's size.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class StatisticsCity {

    @JSONField(name = "total")
    private int total;

    @JSONField(name = "detail_list")
    private List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public int getTotal() {
        return total;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The nested class is static, so fastjson can create entries without an outer StatisticsCity
     * instance.
     */
    public static class DetailListBean {
        @JSONField(name = "province")
        private String province;
        @JSONField(name = "city")
        private String city;
        /**
         * Here using is an int and saving is a double, unlike the float pairs in StatisticsHotel
         * and StatisticsInfo.
         */
        @JSONField(name = "using")
        private int using;
        @JSONField(name = "saving")
        private double saving;

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public double getSaving() {
            return saving;
        }

        public int getUsing() {
            return using;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSaving(double saving) {
            this.saving = saving;
        }

        public void setUsing(int using) {
            this.using = using;
        }
    }
}
