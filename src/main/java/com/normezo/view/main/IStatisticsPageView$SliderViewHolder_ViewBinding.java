package com.normezo.view.main;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c;

import com.normezo.hotel.R;

/**
 * Assigns every SliderViewHolder field from the card view passed as source. Each field is matched
 * to one resource id, and that id must exist in the card layout with the class named here.
 */
public class IStatisticsPageView$SliderViewHolder_ViewBinding implements Unbinder {
  private IStatisticsPageView.SliderViewHolder target;

  public IStatisticsPageView$SliderViewHolder_ViewBinding(IStatisticsPageView.SliderViewHolder target, View source) {
    this.target = target;

    // These header texts are shared by every card: title, time and statistics type.
    target.title = c.a(source, R.id.statisticsCardTitleText, "field 'title'", TextView.class);
    target.time = c.a(source, R.id.statisticsCardTimeText, "field 'time'", TextView.class);
    target.type = c.a(source, R.id.statisticsTypeText, "field 'type'", TextView.class);
    // These are the two alternative card bodies. The general body holds the electricity and water
    // blocks, and the air body holds the air readings.
    target.generalLayout = c.a(source, R.id.statisticsCardGeneralLayout, "field 'generalLayout'", ConstraintLayout.class);
    target.airLayout = c.a(source, R.id.statisticsCardAirLayout, "field 'airLayout'", ConstraintLayout.class);
    target.electricityContentLayout = c.a(source, R.id.statisticsElectricityContent, "field 'electricityContentLayout'", ConstraintLayout.class);
    target.waterContentLayout = c.a(source, R.id.statisticsWaterContent, "field 'waterContentLayout'", ConstraintLayout.class);
    // Each figure is paired with its progress bar. The text and the bar should be updated together
    // so they stay consistent.
    target.electricityUsing = c.a(source, R.id.statisticsCardElectricityUsingText, "field 'electricityUsing'", TextView.class);
    target.electricityUsingProgressBar = c.a(source, R.id.statisticsCardElectricityUsingProgress, "field 'electricityUsingProgressBar'", ProgressBar.class);
    target.electricitySaving = c.a(source, R.id.statisticsCardElectricitySavingText, "field 'electricitySaving'", TextView.class);
    target.electricitySavingProgressBar = c.a(source, R.id.statisticsCardElectricitySavingProgress, "field 'electricitySavingProgressBar'", ProgressBar.class);
    target.electricitySavingPercent = c.a(source, R.id.statisticsCardElectricitySavingPercentText, "field 'electricitySavingPercent'", TextView.class);
    target.electricitySavingPercentProgressBar = c.a(source, R.id.statisticsCardElectricitySavingPercentProgress, "field 'electricitySavingPercentProgressBar'", ProgressBar.class);
    target.waterUsing = c.a(source, R.id.statisticsCardWaterUsingText, "field 'waterUsing'", TextView.class);
    target.waterUsingProgressBar = c.a(source, R.id.statisticsCardWaterUsingProgress, "field 'waterUsingProgressBar'", ProgressBar.class);
    // Unit labels for the air readings. Their ids follow the same naming pattern as the value
    // texts and progress bars further down.
    target.pm25Unit = c.a(source, R.id.statisticsCardPM25UnitText, "field 'pm25Unit'", TextView.class);
    target.tvocUnit = c.a(source, R.id.statisticsCardTVOCUnitText, "field 'tvocUnit'", TextView.class);
    target.co2Unit = c.a(source, R.id.statisticsCardCO2UnitText, "field 'co2Unit'", TextView.class);
    target.noiseUnit = c.a(source, R.id.statisticsCardNOISEUnitText, "field 'noiseUnit'", TextView.class);
    // The value texts come first, then the matching progress bars for PM2.5, TVOC, CO2 and noise.
    target.tempText = c.a(source, R.id.statisticsCardAirTempText, "field 'tempText'", TextView.class);
    target.waterText = c.a(source, R.id.statisticsCardAirWaterText, "field 'waterText'", TextView.class);
    target.pm25Text = c.a(source, R.id.statisticsCardPM25Text, "field 'pm25Text'", TextView.class);
    target.tvocText = c.a(source, R.id.statisticsCardTVOCText, "field 'tvocText'", TextView.class);
    target.co2Text = c.a(source, R.id.statisticsCardCO2Text, "field 'co2Text'", TextView.class);
    target.noiseText = c.a(source, R.id.statisticsCardNOISEText, "field 'noiseText'", TextView.class);
    target.pm25Progress = c.a(source, R.id.statisticsCardPM25Progress, "field 'pm25Progress'", ProgressBar.class);
    target.tvocProgress = c.a(source, R.id.statisticsCardTVOCProgress, "field 'tvocProgress'", ProgressBar.class);
    target.co2Progress = c.a(source, R.id.statisticsCardCO2Progress, "field 'co2Progress'", ProgressBar.class);
    target.noiseProgress = c.a(source, R.id.statisticsCardNOISEProgress, "field 'noiseProgress'", ProgressBar.class);
  }
}
