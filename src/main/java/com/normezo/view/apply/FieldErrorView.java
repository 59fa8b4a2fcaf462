package com.normezo.view.apply;

/**
 * 字段错误视图协议
 */
public interface FieldErrorView {

    /**
     * 显示酒店名称的唯一性错误
     *
     * @param msg
     */
    void showNameError(String msg);

    /**
     * 显示手机号为空的错误
     *
     * @param msg
     */
    void showPhoneError(String msg);

    /**
     * 显示邮箱为空的错误
     *
     * @param msg
     */
    void showEmailError(String msg);

    /**
     * 显示地址错误
     */
    void showAddressError(String msg);

    /**
     * 远程校验等锁，禁用提交按钮
     *
     * @param enabled
     */
    void setSubmitEnabled(boolean enabled);
}
