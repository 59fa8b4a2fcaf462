package com.normezo.view.apply;

import com.normezo.model.domain.RestaurantApplyForm;

/**
 * 餐饮申请视图协议
 */
public interface RestaurantApplyView {

    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 显示表单
     *
     * @param form 表单数据
     */
    void showForm(RestaurantApplyForm form);

    /**
     * 隐藏进度条
     */
    void hideProgress();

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
     * 表单提交失败
     */
    void onSubmitFailed();

    /**
     * 显示表单为空的提示
     */
    void showEmptyState();

    /**
     * 隐藏表单为空的提示
     */
    void hideEmptyState();
}
