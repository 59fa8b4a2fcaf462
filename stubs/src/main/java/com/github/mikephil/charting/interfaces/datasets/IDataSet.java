// Stand-in for MPAndroidChart's IDataSet (no registry serves MPAndroidChart): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMax();

    int getColor();
}
