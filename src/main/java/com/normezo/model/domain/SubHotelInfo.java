/*
 * Models a list of hotels as a total plus a detail_list. Each entry has a hotel_id, a name and int
 * using and saving values. Both levels are bound by @JSONField keys, and the static nested class
 * lets fastjson build entries on their own. total is stored separately and is not checked against
 * the list's size.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SubHotelInfo {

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

    public static class DetailListBean {
        /**
         * hotelId is an int here, so it defaults to 0 when the key is missing.
         */
        @JSONField(name = "hotel_id")
        private int hotelId;
        @JSONField(name = "name")
        private String name;
        /**
         * using and saving are ints here, where StatisticsHotel uses floats for the same keys.
         */
        @JSONField(name = "using")
        private int using;
        @JSONField(name = "saving")
        private int saving;

        public int getHotelId() {
            return hotelId;
        }

        public String getName() {
            return name;
        }

        public int getSaving() {
            return saving;
        }

        public int getUsing() {
            return using;
        }

        public void setHotelId(int hotelId) {
            this.hotelId = hotelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSaving(int saving) {
            this.saving = saving;
        }

        public void setUsing(int using) {
            this.using = using;
        }
    }
}
