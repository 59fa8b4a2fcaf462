/*
 * Draws a popup for electricity or water usage charts, filling its labels from the StatisticsInfo
 * detail list with the highlighted entry's X value used as the list index. create chooses the
 * layout for each meter type, and only the electricity marker looks up and fills a saving text.
 * The offset centres the popup 20 px above the point and is cached after the first call.
 */
package com.normezo.common.chart;

import android.content.Context;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.normezo.hotel.R;
import com.normezo.model.domain.StatisticsInfo;

public class StatisticsMarkerView extends MarkerView {
    public enum MeterType {
        ELECTRICITY,
        WATER
    }

    private TextView usingText;
    private TextView timeText;

    private StatisticsInfo info;

    private MPPointF offset;

    private TextView savingText;

    private MeterType type;

    public StatisticsMarkerView(Context context, int resourceId, MeterType type, StatisticsInfo info) {
        super(context, resourceId);
        this.info = info;
        this.type = type;
        usingText = findViewById(R.id.markUsingText);
        timeText = findViewById(R.id.markTimeText);
        // For WATER, savingText stays null, and refreshContent checks the same type before using
        // it.
        switch (type) {
            case ELECTRICITY:
                savingText = findViewById(R.id.markSavingText);
                break;
            case WATER:
                break;
            default:
        }
    }

    public static StatisticsMarkerView create(Context context, MeterType type, StatisticsInfo info) {
        switch (type) {
            case ELECTRICITY:
                return new StatisticsMarkerView(context, R.layout.statistics_electricity_mark, type, info);
            case WATER:
                return new StatisticsMarkerView(context, R.layout.statistics_water_mark, type, info);
            // The enum has only two values, so this branch returns null only if new types are
            // added.
            default:
                Logger.e("Cannot new a MarkerView");
                return null;
        }
    }

    /**
     * The index is the chart X position, so entry X values have to match positions in the detail
     * list. The label joins year and month without padding and adds the day only when it is
     * non-zero: year 10, month 3, day 0 gives "10.3", and day 7 gives "10.3.7".
     */
    public String getDateLabel(int index) {
        StatisticsInfo.DetailListBean bean = info.getDetailList().get(index);
        String timeLabel = bean.getYear() + "." + bean.getMonth();
        if (bean.getDay() != 0) {
            timeLabel += "." + bean.getDay();
        }
        return timeLabel;
    }

    public String getUsingLabel(int index) {
        return info.getDetailList().get(index).getUsing() + "";
    }

    public String getSavingLabel(int index) {
        return info.getDetailList().get(index).getSaving() + "";
    }

    @Override
    public MPPointF getOffset() {
        if (offset == null) {
            offset = new MPPointF(-(getWidth() / 2), -getHeight() - 20);
        }
        return offset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates, so an X of 2.0 reads detail entry 2.
        timeText.setText(getDateLabel((int)e.getX()));
        usingText.setText(getUsingLabel((int)e.getX()));
        if (type == MeterType.ELECTRICITY) {
            savingText.setText(getSavingLabel((int)e.getX()));
        }
        super.refreshContent(e, highlight);
    }
}
