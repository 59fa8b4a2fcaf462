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
     * 提示信息
     *
     * @param message
     */
    void showMessage(String message);

    /**
     * 上传回调
     *
     * @param success
     * @param failed
     * @param message
     * @param remark
     */
    void submit(String success, String failed, String message, String remark);

    /**
     * 重置表单信息为空
     */
    void reset();

    /**
     * 提交后刷新页面数据
     */
    void refresh();

    /**
     * 切换可操作性
     *
     * @param enabled
     */
    void setLoading(boolean enabled);
}
