/*
 * Shows hotel statistics as either a bar chart or a line chart, with a slider area above them and
 * a radio group that picks which environment series the line chart plots. onCreateView inflates
 * and binds the views, creates a StatisticsPresenter with this fragment as its view, styles both
 * charts and routes radio changes to the presenter. The presenter then drives the page through the
 * IStatisticsPageView methods: it fills a chart, sets the slider adapter and toggles visibility.
 * The host supplies the calendar and menu buttons through the two setup methods, which read
 * mPresenter and so must run after onCreateView.
 */
package com.normezo.view.impl.main;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.normezo.app.AppContext;
import com.normezo.common.chart.ChartStyle;
import com.normezo.hotel.R;
import com.normezo.callback.PageListener;
import com.normezo.presenter.main.StatisticsPresenter;
import com.normezo.view.main.IStatisticsPageView;
import com.normezo.widget.SliderLayout;

import java.util.List;

public class StatisticsPageView extends Fragment implements IStatisticsPageView {

    /**
     * Stays null until setupCalendarButton runs, and setCalendarButtonVisible checks for that.
     */
    ImageButton calendarButton;

    @BindView(R.id.sliderLayout)
    SliderLayout mSliderLayout;

    @BindView(R.id.statisticsBarChart)
    BarChart mBarChart;
    @BindView(R.id.statisticsLineChart)
    LineChart mLineChat;
    @BindView(R.id.statisticsRadioGroup)
    RadioGroup mTypeRadioGroup;
    @BindView(R.id.dataTypeRadio4)
    RadioButton mCo2Btn;
    /**
     * Null until onCreateView assigns it. Every click and radio listener in this class calls
     * through it.
     */
    private PageListener mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View  view = inflater.inflate(R.layout.statistics_page, container, false);

        // The @BindView fields are null until this call fills them, so the styling and listener
        // setup below must come after it.
        ButterKnife.bind(this,view);

        // The presenter gets this fragment so it can call back into the show and set methods
        // below.
        mPresenter = new StatisticsPresenter(this);
        ChartStyle.styleBarLineChart(mBarChart);
        ChartStyle.styleBarLineChart(mLineChat);

        // The markup renders the 2 of the label as a small subscript, which plain setText could
        // not do.
        mCo2Btn.setText(Html.fromHtml("CO<sub><small>2</small></sub>"));

        mTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the six radio ids to series indices 0 to 5 in order. Any other id is ignored.
                switch (checkedId){
                    case R.id.dataTypeRadio1:
                        mPresenter.selectEnvironmentSeries(0);
                        break;
                    case R.id.dataTypeRadio2:
                        mPresenter.selectEnvironmentSeries(1);
                        break;
                    case R.id.dataTypeRadio3:
                        mPresenter.selectEnvironmentSeries(2);
                        break;
                    case R.id.dataTypeRadio4:
                        mPresenter.selectEnvironmentSeries(3);
                        break;
                    case R.id.dataTypeRadio5:
                        mPresenter.selectEnvironmentSeries(4);
                        break;
                    case R.id.dataTypeRadio6:
                        mPresenter.selectEnvironmentSeries(5);
                        break;
                    default:
                        break;
                }
            }
        });

        return view;
    }



    @Override
    public void setLineChartMaximum(float maximum) {
        // Fixes the top of the left Y axis, so the line chart's vertical range stays put whatever
        // the data holds.
        mLineChat.getAxisLeft().setAxisMaximum(maximum);
    }

    /**
     * The button is kept in a field so setCalendarButtonVisible can toggle it later. A click asks
     * the presenter to pick a year and month.
     */
    public void setupCalendarButton(ImageButton calendarButton){
        this.calendarButton = calendarButton;
        calendarButton.setImageDrawable(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_calendar));

        calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.pickYearMonth();
            }
        });
    }


    @Override
    public void showBarChart(BarData barData,final List<String> labels,MarkerView mw) {

        // Bar mode hides the series radio group, and showLineChart shows it again. The group only
        // applies to the line chart.
        mTypeRadioGroup.setVisibility(View.GONE);
        // Values are not drawn above each bar. Only the marker shows them, when one is given.
        barData.setDrawValues(false);
        mBarChart.setData(barData);
        // Data is set first, then animated, and notifyDataSetChanged recomputes the axes from the
        // new data before invalidate redraws.
        mBarChart.animateY(500);
        mBarChart.notifyDataSetChanged();
        mBarChart.invalidate();
        // A null marker leaves whatever marker the chart already had.
        if (mw != null)
            mBarChart.setMarker(mw);

        // zoom horizontally so that about ten labels fit on screen
        float ratio = labels.size() / (float)10;

        // The matrix scales only X by the ratio and leaves Y at 1, so the chart can be panned
        // sideways but not stretched vertically.
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, 1f);


        mBarChart.getViewPortHandler().refresh(matrix, mBarChart, false);

        mBarChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the axis position to a label index, so 2.7 maps to labels.get(2).
                // Positions at or past the end of the list get an empty label.
                int i = (int)value;
                if(i >= labels.size())
                    return "";
                return labels.get(i);
            }
        });
    }

    @Override
    public void showLineChart(LineData lineData,final List<String> labels, MarkerView mw) {

        mTypeRadioGroup.setVisibility(View.VISIBLE);
        lineData.setDrawValues(false);
        // The legend is turned off, because the radio group already names the series shown.
        mLineChat.getLegend().setEnabled(false);
        mLineChat.setData(lineData);
        // The line chart animates along X, while the bar chart animates its bars up along Y.
        mLineChat.animateX(500);
        mLineChat.notifyDataSetChanged();
        mLineChat.invalidate();

        mLineChat.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int)value;
                if(i >= labels.size())
                    return "";
                return labels.get(i);
            }
        });

        if (mw != null)
            mLineChat.setMarker(mw);

        // zoom horizontally so that about ten labels fit on screen
        float ratio = labels.size() / (float)10;
        // With granularity on, axis labels stay at least one step apart, so fractional positions
        // do not truncate to the same label twice.
        mLineChat.getXAxis().setGranularityEnabled(true);

        Matrix matrix = new Matrix();
        // For example, 30 labels give a ratio of 3.0, so the viewport shows a third of the X
        // range, about 10 points at a time.
        matrix.postScale(ratio, 1f);


        mLineChat.getViewPortHandler().refresh(matrix, mLineChat, false);
    }



    @Override
    public void setSliderAdapter(SliderLayout.SliderAdapter adapter) {
        // The old adapter is cleared before the new one is set, so repeated calls replace the
        // slides rather than add to them. The slider is then shown.
        mSliderLayout.clearAdapter();
        mSliderLayout.setAdapter(adapter);
        mSliderLayout.setVisibility(View.VISIBLE);
    }

    public void setupMenuButton(ImageButton menuButton) {
        // A click asks the presenter to pick a sub-hotel.
        menuButton.setImageDrawable(ContextCompat.getDrawable(AppContext.getContext(),R.drawable.ic_menu));
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.pickSubHotel();
            }
        });
        // This reads mPresenter at once, so onCreateView must have run first. The menu button
        // stays hidden while there is no sub-hotel to pick.
        if(!mPresenter.hasSubHotels())
            menuButton.setVisibility(View.GONE);
    }


    @Override
    public void setCalendarButtonVisible(boolean en) {
        if(calendarButton == null)
            return;
        // Here true means VISIBLE and false means GONE, so a hidden button takes no layout space.
        if(en)
            calendarButton.setVisibility(View.VISIBLE);
        else
            calendarButton.setVisibility(View.GONE);
    }

    @Override
    public void setLineChartVisible(boolean en) {
        // Each chart has its own visibility, so the presenter must hide one and show the other
        // when switching modes.
        if(en)
            mLineChat.setVisibility(View.VISIBLE);
        else
            mLineChat.setVisibility(View.GONE);
    }

    @Override
    public void setBarChartVisible(boolean en) {
        if(en){
            mBarChart.setVisibility(View.VISIBLE);
        }else{
            mBarChart.setVisibility(View.GONE);
        }
    }
}
