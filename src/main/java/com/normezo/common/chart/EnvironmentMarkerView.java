/*
 * Draws a popup above a highlighted chart point showing that entry's Y value in a text view bound
 * with ButterKnife, centred horizontally over the point.
 */
package com.normezo.common.chart;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.normezo.hotel.R;

import java.util.List;

public class EnvironmentMarkerView extends MarkerView {
    @BindView(R.id.markUsingText)
    TextView usingText;

    private MPPointF offset;

    List<String> labels;

    public EnvironmentMarkerView (Context context, List<String> labels) {
        super(context, R.layout.statistics_environment_mark);
        // Binding has to come after super, which inflates the layout containing markUsingText.
        ButterKnife.bind(this);
        this.labels = labels;
    }

    @Override
    public MPPointF getOffset() {
        if (offset == null) {
            // Computed on the first call and then cached; for a marker 200 wide and 80 high it is
            // (-100, -100), centred and 20 px above the point.
            offset = new MPPointF(-(getWidth() / 2), -getHeight() - 20);
        }
        return offset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The float is shown as-is, so 12 appears as "12.0"; super then measures and lays out the
        // marker, which is why it runs after the text changes.
        usingText.setText(e.getY() + "");
        super.refreshContent(e, highlight);
    }
}
