package com.normezo.view.statistics;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.normezo.model.domain.StatisticsInfo;

import java.util.List;

/**
 * 统计视图协议
 */
public interface StatisticsView {

    /**
     * 显示图表
     *
     * @param data    图表数据
     * @param xLabels X轴标签
     * @param ui      点击提示气泡窗口
     */
    void showChart(BarData data, List<String> xLabels, MarkerView ui);

    /**
     * 显示文本数据
     *
     * @param statisticsInfo 统计数据
     */
    void showStatistics(StatisticsInfo statisticsInfo);

    /**
     * 显示图表抬头
     *
     * @param title 抬头标题
     */
    void showTitle(String title);

    /**
     * 显示图表副标题
     *
     * @param subtitle 副标题
     */
    void showSubtitle(String subtitle);

    /**
     * 显示数据所属的年或年月
     *
     * @param period
     */
    void showPeriod(String period);

    /**
     * 显示详情按钮
     *
     * @param text
     */
    void showDetailButton(String text);
}
