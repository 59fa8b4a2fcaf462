// Stand-in for MPAndroidChart's YAxis (no registry serves MPAndroidChart): keeps the settings the app makes.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop;

    public void setSpaceTop(float percent) { spaceTop = percent; }
}
