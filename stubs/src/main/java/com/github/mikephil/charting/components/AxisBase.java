// Stand-in for MPAndroidChart's AxisBase (no registry serves MPAndroidChart): keeps the axis settings the app makes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int labelCount;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor;
    private float axisMinimum;
    private float axisMaximum;
    private boolean granularityEnabled;

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    /**
     * Stores the count as given, while the library clamps it to 2 through 25. This overload also
     * leaves forceLabels as it was.
     */
    public void setLabelCount(int count) { labelCount = count; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public int getLabelCount() { return labelCount; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setGridColor(int color) { gridColor = color; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    /**
     * Returns 0 until set, while the library returns the minimum computed from the data.
     */
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
}
