// Stand-in for MPAndroidChart's Highlight (no registry serves MPAndroidChart): only passed to MarkerView.refreshContent.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
