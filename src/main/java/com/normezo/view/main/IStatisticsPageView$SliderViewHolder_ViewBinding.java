/*
 * ButterKnife binder for IStatisticsPageView.SliderViewHolder. The constructor finds every card
 * view in the source view and assigns it to the holder's public field with the matching @BindView
 * id; unbind nulls them all again. The holder keeps no reference to this binder, so whoever
 * creates the binder must keep it in order to call unbind. Each instance binds one holder once.
 * The ids used here and the annotations on the holder must name the same views.
 */
package com.normezo.view.main;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class IStatisticsPageView$SliderViewHolder_ViewBinding implements Unbinder {
  private IStatisticsPageView.SliderViewHolder target;

  /**
   * Lookups run in declaration order and throw at the first id that is absent from source or bound
   * to a different view type, leaving later fields unset.
   */
  public IStatisticsPageView$SliderViewHolder_ViewBinding(IStatisticsPageView.SliderViewHolder target, View source) {
    this.target = target;

    // Card heading: title, time and type texts.
    target.title = Utils.findRequiredViewAsType(source, R.id.statisticsCardTitleText, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.statisticsCardTimeText, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.statisticsTypeText, "field 'type'", TextView.class);
    // Two card bodies, general and air; which one is visible is left to whoever fills the holder.
    target.generalLayout = Utils.findRequiredViewAsType(source, R.id.statisticsCardGeneralLayout, "field 'generalLayout'", ConstraintLayout.class);
    target.airLayout = Utils.findRequiredViewAsType(source, R.id.statisticsCardAirLayout, "field 'airLayout'", ConstraintLayout.class);
    // Separate electricity and water sections, each a ConstraintLayout of its own.
    target.electricityContentLayout = Utils.findRequiredViewAsType(source, R.id.statisticsElectricityContent, "field 'electricityContentLayout'", ConstraintLayout.class);
    target.waterContentLayout = Utils.findRequiredViewAsType(source, R.id.statisticsWaterContent, "field 'waterContentLayout'", ConstraintLayout.class);
    // Electricity figures come as text and ProgressBar pairs: usage, saving, and saving percent.
    target.electricityUsing = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricityUsingText, "field 'electricityUsing'", TextView.class);
    target.electricityUsingProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricityUsingProgress, "field 'electricityUsingProgressBar'", ProgressBar.class);
    target.electricitySaving = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingText, "field 'electricitySaving'", TextView.class);
    target.electricitySavingProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingProgress, "field 'electricitySavingProgressBar'", ProgressBar.class);
    target.electricitySavingPercent = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingPercentText, "field 'electricitySavingPercent'", TextView.class);
    target.electricitySavingPercentProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardElectricitySavingPercentProgress, "field 'electricitySavingPercentProgressBar'", ProgressBar.class);
    // Water usage, again as a text and ProgressBar pair.
    target.waterUsing = Utils.findRequiredViewAsType(source, R.id.statisticsCardWaterUsingText, "field 'waterUsing'", TextView.class);
    target.waterUsingProgressBar = Utils.findRequiredViewAsType(source, R.id.statisticsCardWaterUsingProgress, "field 'waterUsingProgressBar'", ProgressBar.class);
    // Unit labels for the four air readings that also have progress bars.
    target.pm25Unit = Utils.findRequiredViewAsType(source, R.id.statisticsCardPM25UnitText, "field 'pm25Unit'", TextView.class);
    target.tvocUnit = Utils.findRequiredViewAsType(source, R.id.statisticsCardTVOCUnitText, "field 'tvocUnit'", TextView.class);
    target.co2Unit = Utils.findRequiredViewAsType(source, R.id.statisticsCardCO2UnitText, "field 'co2Unit'", TextView.class);
    target.noiseUnit = Utils.findRequiredViewAsType(source, R.id.statisticsCardNOISEUnitText, "field 'noiseUnit'", TextView.class);
    // Reading texts for the air body; tempText and waterText get no unit label or progress bar
    // here.
    target.tempText = Utils.findRequiredViewAsType(source, R.id.statisticsCardAirTempText, "field 'tempText'", TextView.class);
    target.waterText = Utils.findRequiredViewAsType(source, R.id.statisticsCardAirWaterText, "field 'waterText'", TextView.class);
    target.pm25Text = Utils.findRequiredViewAsType(source, R.id.statisticsCardPM25Text, "field 'pm25Text'", TextView.class);
    target.tvocText = Utils.findRequiredViewAsType(source, R.id.statisticsCardTVOCText, "field 'tvocText'", TextView.class);
    target.co2Text = Utils.findRequiredViewAsType(source, R.id.statisticsCardCO2Text, "field 'co2Text'", TextView.class);
    target.noiseText = Utils.findRequiredViewAsType(source, R.id.statisticsCardNOISEText, "field 'noiseText'", TextView.class);
    // One ProgressBar per air reading that has a unit label.
    target.pm25Progress = Utils.findRequiredViewAsType(source, R.id.statisticsCardPM25Progress, "field 'pm25Progress'", ProgressBar.class);
    target.tvocProgress = Utils.findRequiredViewAsType(source, R.id.statisticsCardTVOCProgress, "field 'tvocProgress'", ProgressBar.class);
    target.co2Progress = Utils.findRequiredViewAsType(source, R.id.statisticsCardCO2Progress, "field 'co2Progress'", ProgressBar.class);
    target.noiseProgress = Utils.findRequiredViewAsType(source, R.id.statisticsCardNOISEProgress, "field 'noiseProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method null the
    // holder's views, while a repeat call finds null and throws.
    IStatisticsPageView.SliderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.type = null;
    target.generalLayout = null;
    target.airLayout = null;
    target.electricityContentLayout = null;
    target.waterContentLayout = null;
    target.electricityUsing = null;
    target.electricityUsingProgressBar = null;
    target.electricitySaving = null;
    target.electricitySavingProgressBar = null;
    target.electricitySavingPercent = null;
    target.electricitySavingPercentProgressBar = null;
    target.waterUsing = null;
    target.waterUsingProgressBar = null;
    target.pm25Unit = null;
    target.tvocUnit = null;
    target.co2Unit = null;
    target.noiseUnit = null;
    target.tempText = null;
    target.waterText = null;
    target.pm25Text = null;
    target.tvocText = null;
    target.co2Text = null;
    target.noiseText = null;
    target.pm25Progress = null;
    target.tvocProgress = null;
    target.co2Progress = null;
    target.noiseProgress = null;
  }
}
