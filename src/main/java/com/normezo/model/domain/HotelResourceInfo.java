/*
 * Holds two lists of Integer values, bound from facade_building_material_list and
 * request_file_package_list.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HotelResourceInfo  {

    /**
     * Each list stays null when its key is absent. Elements are boxed Integer, so a JSON null
     * element stays null and throws if unboxed.
     */
    @JSONField(name = "facade_building_material_list")
    private List<Integer> facadeBuildingMaterialList;
    @JSONField(name = "request_file_package_list")
    private List<Integer> requestFilePackageList;

    public List<Integer> getFacadeBuildingMaterialList() {
        return facadeBuildingMaterialList;
    }

    public List<Integer> getRequestFilePackageList() {
        return requestFilePackageList;
    }

    public void setFacadeBuildingMaterialList(List<Integer> facadeBuildingMaterialList) {
        this.facadeBuildingMaterialList = facadeBuildingMaterialList;
    }

    public void setRequestFilePackageList(List<Integer> requestFilePackageList) {
        this.requestFilePackageList = requestFilePackageList;
    }
}
