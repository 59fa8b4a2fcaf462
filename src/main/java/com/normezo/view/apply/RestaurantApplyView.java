package com.normezo.view.apply;

import com.normezo.model.domain.RestaurantApplyForm;

/**
 * 餐饮申请视图协议
 */
public interface RestaurantApplyView {

    /**
     * 表单可编辑时，绑定选择器与提交按钮
     */
    void bindListeners();

    /**
     * 显示表单
     *
     * @param form 表单数据
     */
    void showForm(RestaurantApplyForm form);

    /**
     * 显示保存按钮
     */
    void showSaveButton();

    /**
     * 获取表单
     *
     * @return 表单数据
     */
    RestaurantApplyForm getForm();

    /**
     * 表单提交成功
     */
    void onSubmitSuccess();

    /**
     * 隐藏提交按钮
     */
    void hideSubmitButton();

    /**
     * 显示审核按钮
     */
    void showAuditButton();

    /**
     * 显示审核栏
     */
    void showAuditLayout();
}
