package com.normezo.view.statistics;

import android.support.v7.widget.RecyclerView;

/**
 * 列表内容视图协议
 */
public interface ListContentView {

    /**
     * 显示列表标题
     *
     * @param hint
     */
    void showTitle(String hint);

    /**
     * Adapter supplies the rows; the header methods set the name column's text and switch
     * between the electricity and the water columns.
     */
    void setAdapter(RecyclerView.Adapter adapter);

    void showNameHeader(String hint);

    void showElectricityHeaders();

    void showWaterHeader();
}
