package com.normezo.model.domain;

import com.alibaba.a.a.b;

import java.util.List;

public class SubHotelInfo {

    @b(b = "total")
    private int total;

    @b(b = "detail_list")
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
     * Same annotation strings as StatisticsHotel.DetailListBean, but hotelId, using and saving are
     * int here. Fractional amounts cannot be held, and an (int) cast of 2.7 gives 2.
     */
    public static class DetailListBean {
        @b(b = "hotel_id")
        private int hotelId;
        @b(b = "name")
        private String name;
        @b(b = "using")
        private int using;
        @b(b = "saving")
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
