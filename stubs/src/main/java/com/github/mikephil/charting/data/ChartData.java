// Stand-in for MPAndroidChart's ChartData (no registry serves MPAndroidChart): the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;
    private boolean drawValues = true;

    ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValues() { return drawValues; }
    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * Rescans every set on each call, while the library caches the maximum. With no sets it
     * returns -Float.MAX_VALUE.
     */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }
}
