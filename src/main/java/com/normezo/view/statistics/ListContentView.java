package com.normezo.view.statistics;

import android.support.v7.widget.RecyclerView;

/**
 * 列表内容视图协议
 */
public interface ListContentView {

    /**
     * 显示list为空的提示
     *
     * @param hint
     */
    void showEmptyMessage(String hint);

    /**
     * Adapter supplies the rows; the show methods switch displayed states.
     */
    void setAdapter(RecyclerView.Adapter adapter);

    void showErrorMessage(String hint);

    void showContent();

    void showLoading();
}
