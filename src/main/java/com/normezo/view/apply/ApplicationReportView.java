package com.normezo.view.apply;

import com.normezo.model.domain.ApplicationReport;

/**
 * 查看或上传应用报告页视图
 */
public interface ApplicationReportView {

    /**
     * 获取当前编辑的报告
     *
     * @return
     */
    ApplicationReport getApplicationReport();

    /**
     * 显示页面
     *
     * @param reportInfo
     */
    void showReport(ApplicationReport reportInfo);

    /**
     * 显示企业名称
     *
     * @param message
     */
    void showCompanyName(String message);

    /**
     * 显示企业所在地区与地址
     *
     * @param province
     * @param city
     * @param area
     * @param address
     */
    void showCompanyAddress(String province, String city, String area, String address);

    /**
     * 关闭页面
     */
    void close();

    /**
     * 表单可编辑时，为各选择字段绑定选择器
     */
    void bindPickers();

    /**
     * 切换可操作性
     *
     * @param readOnly
     */
    void setReadOnly(boolean readOnly);
}
