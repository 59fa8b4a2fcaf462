// Stand-in for MPAndroidChart's BarEntry (no registry serves MPAndroidChart): one bar with the data it carries.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
