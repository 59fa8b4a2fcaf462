// Stand-in for MPAndroidChart's MPPointF (no registry serves MPAndroidChart): a point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public final float x;
    public final float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
