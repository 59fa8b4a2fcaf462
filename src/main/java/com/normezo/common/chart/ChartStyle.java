/*
 * Gives MPAndroidChart charts a shared look. styleBarLineChart hides the description, disables
 * scaling and the right axis, puts a centered legend above the chart, and draws white axis text
 * with a white left-axis grid. styleLineDataSet sets the colour, line width, point circles and
 * curve mode of one series.
 */
package com.normezo.common.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

public class ChartStyle {
    public static void styleBarLineChart(BarLineChartBase chart){
        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setDrawGridBackground(false);
        // The grid background is turned off above, so this colour only shows if drawing is enabled
        // again.
        chart.setGridBackgroundColor(Color.WHITE);
        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextSize(12f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.WHITE);
        // Asks for up to ten x labels; the library may show fewer when space is short.
        xAxis.setLabelCount(10);

        YAxis left = chart.getAxisLeft();
        left.setDrawAxisLine(false);
        left.setTextColor(Color.WHITE);
        // Passing false makes five a target count rather than a forced one.
        left.setLabelCount(5, false);
        left.setGridColor(Color.WHITE);
        // Adds 35 percent of the range above the top value; with the minimum fixed at 0 and a
        // maximum of 100, the axis reaches about 135.
        left.setSpaceTop(35f);
        left.setAxisMinimum(0f);
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);
    }

    public static void styleLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        // A null mode falls back to cubic Bezier smoothing.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }
}
