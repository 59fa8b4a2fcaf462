/*
 * Models hotel statistics as a total plus a detail_list. Each entry carries hotel_id, name and
 * float using and saving values. Both levels are bound by their @JSONField keys, and the nested
 * static class lets entries be built on their own. total is kept apart from the list and is not
 * compared with its length.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class StatisticsHotel {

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
         * hotelId is typed Object, so it keeps whatever JSON value type arrived. Callers must
         * check its runtime type before casting, whereas SubHotelInfo declares the same key as an
         * int.
         */
        @JSONField(name = "hotel_id")
        private Object hotelId;
        @JSONField(name = "using")
        private float using;
        @JSONField(name = "saving")
        private float saving;
        @JSONField(name = "name")
        private String name;

        public Object getHotelId() {
            return hotelId;
        }

        public String getName() {
            return name;
        }

        public float getSaving() {
            return saving;
        }

        public float getUsing() {
            return using;
        }

        public void setHotelId(Object hotelId) {
            this.hotelId = hotelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSaving(float saving) {
            this.saving = saving;
        }

        public void setUsing(float using) {
            this.using = using;
        }
    }
}
