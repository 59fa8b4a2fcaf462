package com.normezo.view.apply;

/**
 * 字段错误视图协议
 */
public interface FieldErrorView {

    /**
     * 显示自评表的名称（标题栏）
     *
     * @param msg
     */
    void showTitle(String msg);

    /**
     * 显示酒店名称
     *
     * @param msg
     */
    void showHotelName(String msg);

    /**
     * 显示自评总分
     *
     * @param msg
     */
    void showScore(String msg);

    /**
     * 打开评分项的子页面
     */
    void openSubpage(String path);

    /**
     * 保存（true）或提交（false）成功
     *
     * @param saved
     */
    void onSubmitSuccess(boolean saved);
}
