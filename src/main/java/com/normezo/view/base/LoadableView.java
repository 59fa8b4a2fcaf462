package com.normezo.view.base;

/**
 * 刷新视图
 */
public interface LoadableView {

    /**
     * 刷新UI元素数据
     */
    void refreshView();
}
