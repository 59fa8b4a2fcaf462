// Stand-in for MPAndroidChart's DataSet (no registry serves MPAndroidChart): a labelled list of entries and its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> entries;
    private final String label;
    private int[] colors = {Color.GRAY};

    DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) { colors = new int[] {color}; }
    public void setColors(int... colors) { this.colors = colors; }
    @Override public int getColor() { return colors[0]; }
    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public T getEntryForIndex(int index) { return entries.get(index); }

    @Override
    public float getYMax() {
        // Scans the entries on each call, so it always reflects the list as it is. The library
        // caches this maximum instead.
        float max = -Float.MAX_VALUE;
        for (T e : entries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
