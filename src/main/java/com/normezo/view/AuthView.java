package com.normezo.view;

import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.HotelInfo;

/**
 * 认证页视图协议
 */
public interface AuthView {

    /**
     * 获取酒店认证表单数据
     *
     * @return 表单数据
     */
    JSONObject getFormData();

    /**
     * 显示营业执照图片ID
     */
    void showLicenseId(int id);

    /**
     * 显示酒店信息
     */
    void showHotelInfo(HotelInfo hotelInfo);

    /**
     * 显示数据真实性责任书图片ID
     */
    void showDataPromiseId(int id);


    /**
     * 切换归属选择框的启用状态
     *
     * @param enabled true => 从属关系为空，需要选择从属关系； false => 无从属
     */
    void setAttributionEnabled(boolean enabled);

    /**
     * 跳转到首页
     */
    void navigateToMain();

    /**
     * 切换表单的可编辑性
     *
     * @param readOnly true => 不可编辑；false => 可编辑
     */
    void setReadOnly(boolean readOnly);
}
