// Stand-in for MPAndroidChart's LineDataSet (no registry serves MPAndroidChart): keeps the line style the app sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Holds two of the library's modes. Line width and circle radius start at 0 and are stored
     * unclamped, while the library defaults and bounds them.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private int circleColor;
    private float lineWidth;
    private float circleRadius;
    private boolean drawCircleHole = true;
    private float valueTextSize;
    private boolean drawFilled;
    private float formLineWidth;
    private float formSize;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setCircleColor(int color) { circleColor = color; }
    public void setLineWidth(float width) { lineWidth = width; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public void setFormLineWidth(float width) { formLineWidth = width; }
    public void setFormSize(float size) { formSize = size; }
}
