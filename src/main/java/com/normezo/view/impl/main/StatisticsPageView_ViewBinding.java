/*
 * Fills the fragment's @BindView fields from an inflated layout, the same binding work that
 * ButterKnife.bind does in onCreateView. The constructor looks up each id in the source view and
 * casts the view to its field type, so a missing view or wrong type fails at once. unbind nulls
 * every field and drops the target, so the binding can be cleared only once.
 */
package com.normezo.view.impl.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.normezo.hotel.R;
import com.normezo.widget.SliderLayout;

public class StatisticsPageView_ViewBinding implements Unbinder {
    private StatisticsPageView target;

    public StatisticsPageView_ViewBinding(StatisticsPageView target, View source) {
        this.target = target;

        target.mSliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'mSliderLayout'", SliderLayout.class);
        target.mBarChart = Utils.findRequiredViewAsType(source, R.id.statisticsBarChart, "field 'mBarChart'", BarChart.class);
        target.mLineChat = Utils.findRequiredViewAsType(source, R.id.statisticsLineChart, "field 'mLineChat'", LineChart.class);
        target.mTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.statisticsRadioGroup, "field 'mTypeRadioGroup'", RadioGroup.class);
        // dataTypeRadio4 is the fourth button inside the radio group bound just above, kept as a
        // separate field so its label can be set.
        target.mCo2Btn = Utils.findRequiredViewAsType(source, R.id.dataTypeRadio4, "field 'mCo2Btn'", RadioButton.class);
    }

    @Override
    public void unbind() {
        StatisticsPageView target = this.target;
        // A second unbind finds target already null and throws, instead of silently clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSliderLayout = null;
        target.mBarChart = null;
        target.mLineChat = null;
        target.mTypeRadioGroup = null;
        target.mCo2Btn = null;
    }
}
