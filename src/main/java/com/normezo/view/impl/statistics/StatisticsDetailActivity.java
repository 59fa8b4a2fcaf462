/*
 * Shows a statistics detail screen for one data type, made up of a bar chart and a summary card
 * with animated totals. onCreate binds the views, reads dataType and pageType from the intent, and
 * styles the chart. It then creates a StatisticsPresenter and asks it to load, and the presenter
 * sends results back through the StatisticsView callbacks. showChart and showStatistics post their
 * work to the UI thread. The detail button passes clicks to the presenter's openHotelList.
 */
package com.normezo.view.impl.statistics;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.normezo.app.AppContext;
import com.normezo.common.AnimationHelper.ProgressAnimator;
import com.normezo.common.AnimationHelper.TextAnimator;
import com.normezo.common.chart.ChartStyle;
import com.normezo.hotel.R;
import com.normezo.model.domain.StatisticsInfo;
import com.normezo.presenter.statistics.StatisticsPresenter;
import com.normezo.listener.ValueChangeListener;
import com.normezo.view.statistics.StatisticsView;

import java.util.List;

@Route(path = "/statistics/detail")
public class StatisticsDetailActivity extends AppCompatActivity implements StatisticsView {
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.chart1)
    BarChart mChart;
    @BindView(R.id.statisticsCardTitleText)
    TextView mCardTitle;
    @BindView(R.id.statisticsCardTimeText)
    TextView mTime;
    @BindView(R.id.statisticsElectricityContent)
    ConstraintLayout mElectricityLayout;
    @BindView(R.id.statisticsWaterContent)
    ConstraintLayout mWaterLayout;
    @BindView(R.id.statisticsCardElectricityUsingText)
    public TextView mElectricityUsing;
    @BindView(R.id.statisticsCardElectricityUsingProgress)
    public ProgressBar mElectricityUsingProgressBar;
    @BindView(R.id.statisticsCardElectricitySavingText)
    public TextView mElectricitySaving;
    @BindView(R.id.statisticsCardElectricitySavingProgress)
    public ProgressBar mElectricitySavingProgressBar;
    @BindView(R.id.statisticsCardElectricitySavingPercentText)
    public TextView mElectricitySavingPercent;
    @BindView(R.id.statisticsCardElectricitySavingPercentProgress)
    public ProgressBar mElectricitySavingPercentProgressBar;
    @BindView(R.id.statisticsCardWaterUsingText)
    public TextView mWaterUsing;
    @BindView(R.id.statisticsCardWaterUsingProgress)
    public ProgressBar mWaterUsingProgressBar;
    @BindView(R.id.statisticsDetailBtn)
    Button mDetail;

    /**
     * Filled from the intent extra of the same name by ARouter injection in onCreate, and 0 if
     * that extra is absent. showStatistics treats 0 as electricity and 1 as water.
     */
    @Autowired
    int dataType = 0;
    /**
     * Passed unchanged to loadStatistics, and nothing else in this class reads it.
     */
    @Autowired
    int pageType = 0;
    /**
     * Declared as ValueChangeListener but built as a StatisticsPresenter. Both loadStatistics and
     * openHotelList go through it.
     */
    private ValueChangeListener presenter;

    @Override
    public void showChart(final BarData data, final List<String> labels, final MarkerView marker) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                data.setDrawValues(false);
                mChart.setData(data);
                mChart.animateY(500);
                mChart.notifyDataSetChanged();
                mChart.invalidate();
                // A null marker leaves whatever marker the chart already had.
                if(marker != null) {
                    mChart.setMarker(marker);
                }
                // show about ten labels per screen width
                float scaleX = labels.size() / 10f;
                // For example, 30 labels give scaleX 3, so one screen width spans a third of the
                // bars. Fewer than 10 labels give a scale below 1.
                Matrix m = new Matrix();
                m.postScale(scaleX, 1.0f);
                // Passing false asks for no extra invalidate, because the invalidate call above
                // has already scheduled a redraw in this same UI pass.
                mChart.getViewPortHandler().refresh(m, mChart, false);
                mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float index, AxisBase axis) {
                        // The axis value is truncated to an int index, so 2.7 picks labels.get(2).
                        // Indexes at or past the list size get an empty label instead of an
                        // exception.
                        int i = (int)index;
                        if (i >= labels.size()) {
                            return "";
                        }
                        return labels.get(i);
                    }
                });
            }
        });
    }

    @Override
    public void showStatistics(final StatisticsInfo statistics) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only 0 and 1 are handled. Any other dataType leaves both layouts and their
                // values as they were.
                switch (dataType) {
                    case 0:
                        mElectricityLayout.setVisibility(View.VISIBLE);
                        mWaterLayout.setVisibility(View.GONE);
                        float usingValue = statistics.getTotalUsing();
                        float savingValue = statistics.getTotalSaving();
                        float savingPercentValue = 0;
                        // The percent stays 0 when either total is 0, which also avoids dividing
                        // by zero usage. For example, saving 50 out of using 200 gives 25.
                        if(usingValue != 0 && savingValue != 0 ) {
                            savingPercentValue = savingValue/usingValue*100;
                        }
                        // Bars scale against 130% of usage. Using 200 gives a max of 260, so the
                        // usage bar reaches 76 and a saving of 50 reaches 19.
                        float maxValue = usingValue * 1.3f;
                        // When usage is 0, maxValue is 0 too. Both bar ratios then become 0/0,
                        // which is NaN, and the int cast turns NaN into 0, so the bars show empty.
                        TextAnimator.animateText(mElectricityUsing, usingValue, "", 1000);
                        ProgressAnimator.
                                animateProgress(mElectricityUsingProgressBar, (int)(usingValue/maxValue*100), 1000);
                        TextAnimator.
                                animateText(mElectricitySaving, savingValue, "", 1000);
                        ProgressAnimator.
                                animateProgress(mElectricitySavingProgressBar, (int)(savingValue/maxValue*100), 1000);
                        TextAnimator.
                                animateText(mElectricitySavingPercent, savingPercentValue, "%", 1000);
                        // The int cast drops the fraction for the bar, so 25.6 fills 25, while the
                        // text is given the full float value.
                        ProgressAnimator.
                                animateProgress(mElectricitySavingPercentProgressBar, (int)savingPercentValue, 1000);
                        break;
                    case 1:
                        mElectricityLayout.setVisibility(View.GONE);
                        mWaterLayout.setVisibility(View.VISIBLE);
                        float waterValue = statistics.getTotalUsing();
                        // This uses the same 130% scale as electricity, so any nonzero water total
                        // fills the bar to 76. A zero total gives 0/0, which is NaN and casts to
                        // 0.
                        float maxWaterValue = waterValue * 1.3f;
                        TextAnimator.animateText(mWaterUsing, waterValue, "", 1000);
                        ProgressAnimator.
                                animateProgress(mWaterUsingProgressBar, (int)(waterValue/maxWaterValue*100), 1000);
                        break;
                }
            }
        });
    }

    @Override
    public void showTitle(String title) {
        // This and the next two setters write views directly, unlike showChart and showStatistics,
        // so they must be called on the main thread.
        mToolbarTitle.setText(title);
    }

    @Override
    public void showSubtitle(String subtitle) {
        mCardTitle.setText(subtitle);
    }

    @Override
    public void showPeriod(String period) {
        mTime.setText(period);
    }

    @Override
    public void showDetailButton(String text) {
        // Each call replaces the click listener, so the detail button only ever has one action.
        mDetail.setVisibility(View.VISIBLE);
        mDetail.setText(text);
        mDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter is assigned in onCreate before loadStatistics is called, so a button
                // shown in response to that load has a presenter to call.
                presenter.openHotelList();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // This is placed after super.finish so that the screen closes with the slide-out pair
        // instead of the default transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_details_view);
        // Binding comes before the chart styling and presenter calls, which use mChart and the
        // other bound fields.
        ButterKnife.bind(this);
        AppContext.attach(this);
        // Extras must be injected before loadStatistics, so the presenter gets the requested
        // dataType and pageType rather than the defaults.
        ARouter.getInstance().inject(this);
        // The chart is styled before the presenter is created, so data that arrives through
        // showChart lands on a chart that is already styled.
        ChartStyle.styleBarLineChart(mChart);
        presenter = new StatisticsPresenter(this);
        presenter.loadStatistics(dataType, pageType);
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This repeats the attach from onCreate each time the screen comes back to the foreground.
        AppContext.attach(this);
    }
}
