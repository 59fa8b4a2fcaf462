// Stand-in for MPAndroidChart's BarLineChartBase (no registry serves MPAndroidChart): keeps what the app sets so it
// can be read back; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends View directly, while the library's chart extends ViewGroup through Chart, so a layout
 * cannot put children in it. The setters store values that nothing here reads back.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private T data;
    private MarkerView marker;
    private int animateXMillis;
    private int animateYMillis;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor;
    private boolean scaleEnabled = true;
    private boolean drawBorders;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public void setData(T data) { this.data = data; invalidate(); }
    public T getData() { return data; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public MarkerView getMarker() { return marker; }

    /** Animations are recorded (duration asked for), not played. */
    public void animateX(int millis) { animateXMillis = millis; }
    public void animateY(int millis) { animateYMillis = millis; }
    public int getAnimateXMillis() { return animateXMillis; }
    public int getAnimateYMillis() { return animateYMillis; }

    /**
     * Only invalidates, and nothing is drawn. The library also recomputes axis ranges, legend and
     * offsets from the data here.
     */
    public void notifyDataSetChanged() { invalidate(); }

    /**
     * Starts true, while the library's grid background starts off.
     */
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
}
