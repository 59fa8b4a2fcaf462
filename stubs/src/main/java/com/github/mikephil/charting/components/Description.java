// Stand-in for MPAndroidChart's Description (no registry serves MPAndroidChart): only enabled or not.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
