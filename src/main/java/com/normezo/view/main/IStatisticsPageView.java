/*
 * Contract between the statistics page and whatever drives it. The caller passes chart data,
 * labels and markers for a bar chart and a line chart, installs an adapter for the card slider,
 * and toggles the calendar button and each chart. SliderViewHolder groups the views of one slider
 * card so an adapter can fill them after ButterKnife binding. Its fields are public and are set
 * directly by the matching binder class.
 */
package com.normezo.view.main;

import android.support.constraint.ConstraintLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.normezo.hotel.R;
import com.normezo.widget.SliderLayout;

import java.util.List;

/**
 * This is the view side of the statistics page. The page shows charts, a card slider, and
 * the calendar button.
 */
public interface IStatisticsPageView {

  /**
   * Labels come as a separate list of strings beside the MPAndroidChart BarData; the MarkerView is
   * the chart's popup for a selected entry.
   */
  void showBarChart(BarData data, List<String> labels, MarkerView markerView);

  /**
   * Same inputs as showBarChart, for the line chart.
   */
  void showLineChart(LineData data, List<String> labels, MarkerView markerView);

  /**
   * Hands the adapter to the page's SliderLayout, whose cards are inflated from the adapter's
   * layout id.
   */
  void setSliderAdapter(SliderLayout.SliderAdapter sliderAdapter);

  /**
   * Top of the line chart's left axis.
   */
  void setLineChartMaximum(float maximum);

  /**
   * Plain holder with one field per card view; nothing sets the fields itself, so they stay null
   * until a binder fills them and return to null after unbind.
   */
  class SliderViewHolder {
    @BindView(R.id.statisticsCardTitleText) public TextView title;
    @BindView(R.id.statisticsCardTimeText) public TextView time;
    @BindView(R.id.statisticsTypeText) public TextView type;

    @BindView(R.id.statisticsCardGeneralLayout) public ConstraintLayout generalLayout;
    @BindView(R.id.statisticsCardAirLayout) public ConstraintLayout airLayout;

    @BindView(R.id.statisticsElectricityContent) public ConstraintLayout electricityContentLayout;
    @BindView(R.id.statisticsWaterContent) public ConstraintLayout waterContentLayout;

    @BindView(R.id.statisticsCardElectricityUsingText) public TextView electricityUsing;
    @BindView(R.id.statisticsCardElectricityUsingProgress) public ProgressBar electricityUsingProgressBar;
    @BindView(R.id.statisticsCardElectricitySavingText) public TextView electricitySaving;
    @BindView(R.id.statisticsCardElectricitySavingProgress) public ProgressBar electricitySavingProgressBar;
    @BindView(R.id.statisticsCardElectricitySavingPercentText) public TextView electricitySavingPercent;
    @BindView(R.id.statisticsCardElectricitySavingPercentProgress) public ProgressBar electricitySavingPercentProgressBar;
    @BindView(R.id.statisticsCardWaterUsingText) public TextView waterUsing;
    @BindView(R.id.statisticsCardWaterUsingProgress) public ProgressBar waterUsingProgressBar;

    @BindView(R.id.statisticsCardPM25UnitText) public TextView pm25Unit;
    @BindView(R.id.statisticsCardTVOCUnitText) public TextView tvocUnit;
    @BindView(R.id.statisticsCardCO2UnitText) public TextView co2Unit;
    @BindView(R.id.statisticsCardNOISEUnitText) public TextView noiseUnit;

    @BindView(R.id.statisticsCardAirTempText) public TextView tempText;
    @BindView(R.id.statisticsCardAirWaterText) public TextView waterText;
    @BindView(R.id.statisticsCardPM25Text) public TextView pm25Text;
    @BindView(R.id.statisticsCardTVOCText) public TextView tvocText;
    @BindView(R.id.statisticsCardCO2Text) public TextView co2Text;
    @BindView(R.id.statisticsCardNOISEText) public TextView noiseText;
    
    @BindView(R.id.statisticsCardPM25Progress) public ProgressBar pm25Progress;
    @BindView(R.id.statisticsCardTVOCProgress) public ProgressBar tvocProgress;
    @BindView(R.id.statisticsCardCO2Progress) public ProgressBar co2Progress;
    @BindView(R.id.statisticsCardNOISEProgress) public ProgressBar noiseProgress;
  }

  /**
   * The three toggles are independent, so the caller decides which of them may show together.
   */
  void setCalendarButtonVisible(boolean visible);

  /**
   * Bar chart toggle, separate from the line chart's.
   */
  void setBarChartVisible(boolean visible);

  void setLineChartVisible(boolean visible);

}
