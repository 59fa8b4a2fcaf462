/*
 * Fills and clears StatisticsDetailActivity's sixteen view fields, from the toolbar and chart to
 * the summary texts, progress bars and detail button. The constructor looks each one up by id
 * under source and checks it against the field's class. The message string names the field when a
 * view is missing or has the wrong type, and in that case binding stops with an exception. unbind
 * releases the target first and then nulls every field, so a second call throws.
 */
package com.normezo.view.impl.statistics;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.normezo.hotel.R;

public class StatisticsDetailActivity_ViewBinding implements Unbinder {
  private StatisticsDetailActivity target;

  public StatisticsDetailActivity_ViewBinding(StatisticsDetailActivity target, View source) {
    this.target = target;

    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    // The view under this id must be a BarChart, because showChart passes it BarData and reads its
    // viewport handler and x axis.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", BarChart.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.statisticsCardTitleText, "field 'mCardTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.statisticsCardTimeText, "field 'mTime'", TextView.class);
    // Both content layouts are bound whatever the data type, and showStatistics picks which one is
    // visible.
    target.mElectricityLayout = Utils.findRequiredViewAsType(source, R.id.statisticsElectricityContent, "field 'mElectricityLayout'", ConstraintLayout.class);
    target.mWaterLayout = Utils.findRequiredViewAsType(source, R.id.statisticsWaterContent, "field 'mWaterLayout'", ConstraintLayout.class);
    target.mElectricityUsing = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricityUsingText, "field 'mElectricityUsing'", TextView.class);
    target.mElectricityUsingProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricityUsingProgress, "field 'mElectricityUsingProgressBar'", ProgressBar.class);
    target.mElectricitySaving = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingText, "field 'mElectricitySaving'", TextView.class);
    target.mElectricitySavingProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingProgress, "field 'mElectricitySavingProgressBar'", ProgressBar.class);
    target.mElectricitySavingPercent = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingPercentText, "field 'mElectricitySavingPercent'", TextView.class);
    target.mElectricitySavingPercentProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingPercentProgress, "field 'mElectricitySavingPercentProgressBar'", ProgressBar.class);
    target.mWaterUsing = Utils.findRequiredViewAsType(source, R.id.statisticsCardWaterUsingText, "field 'mWaterUsing'", TextView.class);
    target.mWaterUsingProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardWaterUsingProgress, "field 'mWaterUsingProgressBar'", ProgressBar.class);
    // Bound here for showDetailButton, which shows the button and sets its text and click action.
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.statisticsDetailBtn, "field 'mDetail'", Button.class);
  }

  @Override
  public void unbind() {
    StatisticsDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields, so even the first unbind leaves this binding unable to
    // run again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so none of them may be used
    // after unbinding.
    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mChart = null;
    target.mCardTitle = null;
    target.mTime = null;
    target.mElectricityLayout = null;
    target.mWaterLayout = null;
    target.mElectricityUsing = null;
    target.mElectricityUsingProgressBar = null;
    target.mElectricitySaving = null;
    target.mElectricitySavingProgressBar = null;
    target.mElectricitySavingPercent = null;
    target.mElectricitySavingPercentProgressBar = null;
    target.mWaterUsing = null;
    target.mWaterUsingProgressBar = null;
    target.mDetail = null;
  }
}
