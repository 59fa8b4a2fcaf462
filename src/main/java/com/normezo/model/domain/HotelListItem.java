/*
 * Fastjson fills and writes this entry through the fields, matching each JSON key to the field
 * whose @JSONField name equals it; the getters and setters are the only other access, and no
 * method computes or checks anything. A key absent from the JSON leaves its field at the Java
 * default: 0 for rank and the three top_hundred_source numbers, null for the name and both address
 * strings.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One row of the top-hundred ranking. The address keys use the same short suffixes as HotelInfo.
 */
public class HotelListItem {

    /**
     * A primitive int, so a row without a rank key reads as rank 0 and can never be null.
     */
    @JSONField(name = "rank")
    private int rank;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "address_p")
    private String addressProvince;
    @JSONField(name = "address_c")
    private String addressCity;
    /**
     * top_hundred_source, its _ex form and its _total are kept as three separate values, and
     * nothing here derives the total from the other two.
     */
    @JSONField(name = "top_hundred_source")
    private double topHundredSource;
    @JSONField(name = "top_hundred_source_ex")
    private double topHundredSourceEx;
    @JSONField(name = "top_hundred_source_total")
    private double topHundredSourceTotal;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public double getTopHundredSource() {
        return topHundredSource;
    }

    public double getTopHundredSourceEx() {
        return topHundredSourceEx;
    }

    public double getTopHundredSourceTotal() {
        return topHundredSourceTotal;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setTopHundredSource(double topHundredSource) {
        this.topHundredSource = topHundredSource;
    }

    public void setTopHundredSourceEx(double topHundredSourceEx) {
        this.topHundredSourceEx = topHundredSourceEx;
    }

    public void setTopHundredSourceTotal(double topHundredSourceTotal) {
        this.topHundredSourceTotal = topHundredSourceTotal;
    }
}
