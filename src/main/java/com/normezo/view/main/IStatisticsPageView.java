package com.normezo.view.main;

import android.support.constraint.ConstraintLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.normezo.widget.SliderLayout;

import java.util.List;

/**
 * This is the view side of the statistics page. The page shows charts, a card slider, and
 * progress, empty and error states.
 */
public interface IStatisticsPageView {

  /**
   * The labels give the x-axis text for each entry, and markerView is shown for the selected
   * value.
   */
  void showBarChart(BarData data, List<String> labels, MarkerView markerView);

  void showLineChart(LineData data, List<String> labels, MarkerView markerView);

  void setSliderAdapter(SliderLayout.SliderAdapter sliderAdapter);

  /**
   * Scroll offset of the page content, in pixels.
   */
  void setScrollOffset(float offset);

  /**
   * Holds the views of one slider card. IStatisticsPageView$SliderViewHolder_ViewBinding assigns
   * every field from the card's root view.
   */
  class SliderViewHolder {
    @BindView public TextView title;
    @BindView public TextView time;
    @BindView public TextView type;

    @BindView public ConstraintLayout generalLayout;
    @BindView public ConstraintLayout airLayout;

    /**
     * These are the containers for the electricity and water figures. Each one groups a text with
     * its progress bar below.
     */
    @BindView public ConstraintLayout electricityContentLayout;
    @BindView public ConstraintLayout waterContentLayout;

    @BindView public TextView electricityUsing;
    @BindView public ProgressBar electricityUsingProgressBar;
    @BindView public TextView electricitySaving;
    @BindView public ProgressBar electricitySavingProgressBar;
    @BindView public TextView electricitySavingPercent;
    @BindView public ProgressBar electricitySavingPercentProgressBar;
    @BindView public TextView waterUsing;
    @BindView public ProgressBar waterUsingProgressBar;

    /**
     * Unit labels for the air readings, kept apart from the value texts so values can change
     * without touching units.
     */
    @BindView public TextView pm25Unit;
    @BindView public TextView tvocUnit;
    @BindView public TextView co2Unit;
    @BindView public TextView noiseUnit;

    @BindView public TextView tempText;
    @BindView public TextView waterText;
    @BindView public TextView pm25Text;
    @BindView public TextView tvocText;
    @BindView public TextView co2Text;
    @BindView public TextView noiseText;
    
    @BindView public ProgressBar pm25Progress;
    @BindView public ProgressBar tvocProgress;
    @BindView public ProgressBar co2Progress;
    @BindView public ProgressBar noiseProgress;
  }

  /**
   * The three state toggles are independent, so the caller decides which of them may show
   * together.
   */
  void showProgress(boolean visible);

  void showEmpty(boolean visible);

  void showError(boolean visible);

}
