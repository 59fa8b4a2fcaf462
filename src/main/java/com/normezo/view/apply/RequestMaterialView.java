package com.normezo.view.apply;

import com.normezo.model.domain.RequestMaterial;

/**
 * 补充资料弹出框视图协议
 */
public interface RequestMaterialView {

    /**
     * 显示补充资料
     *
     * @param material
     */
    void showMaterial(RequestMaterial material);

    /**
     * 显示酒店名称
     */
    void showHotelName(String name);

    /**
     * 关闭页面
     */
    void close();
}
