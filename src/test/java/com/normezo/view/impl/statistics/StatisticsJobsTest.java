/*
 * Drives the app's statistics screens under Robolectric against a replacement server, and checks
 * each screen's text, chart entries and marker contents against what that server returns for the
 * same request. Each test signs in through openMain, which also sets the shared today and
 * thisMonth fields that later helpers and expected strings read, so it must run first. The test
 * then opens the statistics tab, waits for the cards and acts through taps, swipes or picker
 * dialogs. answer fetches the server's data object directly with the session token, so expected
 * values are computed rather than hard-coded. powerCard, envCard, rows and fmt rebuild the
 * expected text, while assertBars and assertLine compare chart entries one by one.
 */
package com.normezo.view.impl.statistics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.normezo.ServerTestBase;
import com.normezo.app.AppConfig;
import com.normezo.common.AppPreferences;
import com.normezo.hotel.R;
import com.normezo.service.SessionHelper;
import com.normezo.view.impl.LoginActivity;
import com.normezo.view.impl.MainActivity;
import com.normezo.widget.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The statistics tab, its year-and-month and sub-hotel pickers, the statistics list and
 * detail, run from the screens a user starts them on against the replacement server. What a screen
 * shows is compared with the server's own answer to the same call.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest extends ServerTestBase {

    /**
     * Set by openMain at the start of each test; envCard and the expected date lines read it, so
     * it is null until openMain has run.
     */
    private LocalDate today;
    /**
     * Query suffix of the form "&year=Y&month=M" for the current month, appended after the token
     * in answer calls that mirror the app's default requests.
     */
    private String thisMonth;

    @Test
    public void statisticsTabShowsTheCardsAndChartsOfTheServersReadings() throws Exception {
        MainActivity main = openMain();
        SliderLayout slider = statisticsTab(main);
        // type=2 pairs with the electricity card (用电) and type=1 with the water card (用水) in the
        // assertions below.
        JSONObject power = answer("/new/hotel_data/hotel/get_data", "&type=2" + thisMonth);
        JSONObject water = answer("/new/hotel_data/hotel/get_data", "&type=1" + thisMonth);
        JSONObject env = answer("/new/hotel_data/hotel/get_environment_info", "");
        JSONObject last = answer("/new/hotel_data/hotel/get_last_environment_info", "");

        assertEquals("示例绿色饭店能耗统计\n用电详情\n" + today.getYear() + "年" + today.getMonthValue() + "月\n" + powerCard(power),
                texts(card(slider, 0)));
        // The progress value is saving over using as a percentage, truncated by the int cast:
        // saving 12.5 over using 50 gives 25, and 24.9 would give 24.
        assertEquals((int) (power.getFloatValue("total_saving") / power.getFloatValue("total_using") * 100),
                ((ProgressBar) card(slider, 0).findViewById(R.id.statisticsCardElectricitySavingPercentProgress)).getProgress());
        assertEquals("示例绿色饭店能耗统计\n用水详情\n" + today.getYear() + "年" + today.getMonthValue() + "月\n用水量(吨)\n"
                + fmt(water.getFloatValue("total_using")) + "\n", texts(card(slider, 1)));
        assertEquals("示例绿色饭店能耗统计\n" + envCard(env), texts(card(slider, 2)));

        // the first card is selected: electricity, a usage and a saving bar a day
        BarChart bars = main.findViewById(R.id.statisticsBarChart);
        // Electricity is checked with two data sets, using and saving.
        assertBars(bars, power, true);
        // The axis label is the entry index plus one, so index 0 reads "1日" and index 30 reads
        // "31日".
        assertEquals("1日", bars.getXAxis().getValueFormatter().getFormattedValue(0, null));
        assertEquals("31日", bars.getXAxis().getValueFormatter().getFormattedValue(30, null));

        // The marker is refreshed for the saving set's fifth entry (index 4), yet it shows the
        // date "Y.M.5" and both the using and saving figures of that row.
        assertEquals(today.getYear() + "." + today.getMonthValue() + ".5\n" + row(power, 4).getFloatValue("using") + "\n"
                + row(power, 4).getFloatValue("saving") + "\n", marker(bars, 1, 4));

        // One swipe selects the water card, and the same bar chart now holds a single using set.
        swipe(slider);
        assertBars(bars, water, false);
        assertEquals(today.getYear() + "." + today.getMonthValue() + ".5\n" + row(water, 4).getFloatValue("using") + "\n", marker(bars, 0, 4));

        // The third card is the environment card: it hides the bar chart and shows the line chart
        // with its series radio group.
        swipe(slider);
        LineChart line = main.findViewById(R.id.statisticsLineChart);
        assertEquals(View.GONE, bars.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.statisticsRadioGroup).getVisibility());
        assertLine(line, last.getJSONArray("temperature_list"));
        JSONArray noise = last.getJSONArray("noise_list");
        // The x-axis label comes from noise_list's hour at index 5, so the series must share the
        // same hours for the temperature chart to be labelled this way.
        assertEquals(noise.getJSONObject(5).getIntValue("hour") + ":00", line.getXAxis().getValueFormatter().getFormattedValue(5, null));

        // The line marker shows only the entry's hour_value.
        assertEquals(last.getJSONArray("temperature_list").getJSONObject(3).getFloatValue("hour_value") + "\n", marker(line, 0, 3));

        // each radio button shows its series, the left axis reaching half as high again as its top value
        int[] radios = {R.id.dataTypeRadio2, R.id.dataTypeRadio3, R.id.dataTypeRadio4, R.id.dataTypeRadio5, R.id.dataTypeRadio6, R.id.dataTypeRadio1};
        String[] series = {"humidity", "pm", "co2", "tvoc", "noise", "temperature"};
        // radios and series are matched by index, and the last pair is the temperature default, so
        // the loop leaves the chart as it started.
        for (int r = 0; r < radios.length; r++) {
            main.findViewById(radios[r]).performClick();
            JSONArray hours = last.getJSONArray(series[r] + "_list");
            assertLine(line, hours);
            float max = 0;
            for (int i = 0; i < hours.size(); i++) max = Math.max(max, hours.getJSONObject(i).getFloatValue("hour_value"));
            // With a series maximum of 40, the left axis must reach 60. A series of all zeros
            // keeps max at 0, so 0 is expected.
            assertEquals(series[r], max * 1.5f, line.getAxisLeft().getAxisMaximum(), 0.001f);
        }

        swipe(slider); // past the last card: the environment chart still shows
        assertEquals(View.GONE, bars.getVisibility());
        assertLine(line, last.getJSONArray("temperature_list"));
        // The right swipe goes back one card, from the environment card to water.
        swipeRight(slider); // back to the water card's bars
        assertBars(bars, water, false);
    }

    @Test
    public void yearAndMonthPickerReloadsTheCardsForAMonthOrAWholeYear() throws Exception {
        MainActivity main = openMain();
        SliderLayout slider = statisticsTab(main);
        BarChart bars = main.findViewById(R.id.statisticsBarChart);
        // The picker's year column counts years from 1970, so the position passed is year - 1970.
        int year = today.getYear() - 1;

        main.findViewById(R.id.toolbarMenu).performClick();
        // The month column's position n asks for month n, and position 0 asks for the whole year,
        // as the later queries without a month show.
        pick(year - 1970, 6);
        waitForCards(slider);
        JSONObject june = answer("/new/hotel_data/hotel/get_data", "&type=2&year=" + year + "&month=6");
        assertEquals("示例绿色饭店能耗统计\n用电详情\n" + year + "年6月\n" + powerCard(june), texts(card(slider, 0)));
        assertBars(bars, june, true);

        // a year before the first readings: zero totals show as 0 and the saving rate is not divided out
        main.findViewById(R.id.toolbarMenu).performClick();
        pick(2017 - 1970, 0);
        waitForCards(slider);
        // Written out by hand because powerCard would divide a zero saving by a zero using here.
        // The rate shows as "0" with no "%".
        String zero = "示例绿色饭店能耗统计\n用电详情\n2017年\n用电量(kWh)\n0\n节电量(kWh)\n0\n节电率\n0\n";
        assertEquals(zero, texts(card(slider, 0)));

        // a reload the network fails: the user is told, and the cards keep what they showed
        AppConfig.apiHost = "http://127.0.0.1:1";
        main.findViewById(R.id.toolbarMenu).performClick();
        pick(year - 1970, 3);
        waitForCards(slider);
        assertEquals(main.getString(R.string.tips_network_status), ShadowToast.getTextOfLatestToast());
        // After the failed load, the card still shows the zero year from the previous pick.
        assertEquals(zero, texts(card(slider, 0)));
        AppConfig.apiHost = server.url();

        main.findViewById(R.id.toolbarMenu).performClick();
        pick(year - 1970, 0);
        waitForCards(slider);
        JSONObject whole = answer("/new/hotel_data/hotel/get_data", "&type=2&year=" + year);
        assertEquals("示例绿色饭店能耗统计\n用电详情\n" + year + "年\n" + powerCard(whole), texts(card(slider, 0)));
        assertBars(bars, whole, true);
        // A whole year has one bar per month, and the label of index 11 is "12月".
        assertEquals(12, bars.getData().getDataSets().get(0).getEntryCount());
        assertEquals("12月", bars.getXAxis().getValueFormatter().getFormattedValue(11, null));

        // the list and the detail follow the whole year
        StatisticsListActivity list = openList(main, slider, 0);
        assertEquals(rows(answer("/new/hotel_data/hotel/get_device_list", "&type=2&year=" + year + "&step=100"), true), listTexts(list));
        StatisticsDetailActivity detail = openDetail(list, 0);
        assertEquals(year + "年", ((TextView) detail.findViewById(R.id.statisticsCardTimeText)).getText().toString());
        BarChart chart = detail.findViewById(R.id.chart1);
        // The first row of the year's list is expected to be device E-1001, so the detail's chart
        // is compared with that device's yearly data.
        assertBars(chart, answer("/new/hotel_data/hotel/get_data", "&type=2&year=" + year + "&device_sn=E-1001"), true);
        assertEquals("12月", chart.getXAxis().getValueFormatter().getFormattedValue(11, null));
    }

    @Test
    public void subHotelPickerReloadsTheCardsForTheSubHotel() throws Exception {
        MainActivity main = openMain();
        SliderLayout slider = statisticsTab(main);
        // The sub-hotel picker hangs off the second toolbar button.
        View menu = main.findViewById(R.id.toolbarMenu2);
        // the menu button shows once the sub-hotels are in, when the tab is selected
        waitFor("the sub-hotel button", () -> {
            // Clicking the tab again on each poll makes it re-apply its toolbar state once the
            // sub-hotel list has arrived.
            main.findViewById(R.id.navigation_statistics).performClick();
            return menu.getVisibility() == View.VISIBLE;
        });
        JSONArray subs = answer("/new/hotel_data/hotel/get_sub_hotel_list", "&type=2" + thisMonth).getJSONArray("detail_list");
        // Index 1 of the answer's list is the entry the picker selects at position 1 below.
        JSONObject west = subs.getJSONObject(1);

        // Cleared so that the closing check sees only toasts raised by the sub-hotel switch.
        ShadowToast.reset();
        menu.performClick();
        // The picker's only column lists the sub-hotel names in the server's order.
        assertEquals(subs.getJSONObject(0).getString("name") + "\n" + west.getString("name") + "\n", columnTexts());
        pick(1);
        waitForCards(slider);
        // The sub-hotel's hotel_id is sent as sub_hotel_id for get_data and as hotel_id for the
        // environment call.
        JSONObject power = answer("/new/hotel_data/hotel/get_data", "&type=2" + thisMonth + "&sub_hotel_id=" + west.getIntValue("hotel_id"));
        assertEquals(west.getString("name") + "能耗统计\n用电详情\n" + today.getYear() + "年" + today.getMonthValue() + "月\n" + powerCard(power),
                texts(card(slider, 0)));
        assertBars(main.findViewById(R.id.statisticsBarChart), power, true);
        JSONObject env = answer("/new/hotel_data/hotel/get_environment_info", "&hotel_id=" + west.getIntValue("hotel_id"));
        assertEquals(west.getString("name") + "能耗统计\n" + envCard(env), texts(card(slider, 2)));
        // No toast means none of the sub-hotel's loads reported a failure.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statisticsListShowsTheDevicesAndFindsThemByKeyword() throws Exception {
        // Card 0 is the electricity card, so the list shows using and saving columns.
        StatisticsListActivity list = openList(0);
        assertEquals("设备列表", ((TextView) list.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals(rows(answer("/new/hotel_data/hotel/get_device_list", "&type=2" + thisMonth + "&step=100"), true), listTexts(list));

        list.findViewById(R.id.toolbarMenu).performClick();
        // The toolbar button opens the keyword dialog, which is then the latest dialog.
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.dialogContentEdit)).setText("厨房");
        search.findViewById(R.id.dialogOkBtn).performClick();
        // The keyword is URL-encoded as UTF-8 in the query. The expected text is built before
        // waiting, because the search loads asynchronously.
        String found = rows(answer("/new/hotel_data/hotel/get_device_list", "&type=2" + thisMonth + "&step=100&keyword=" + URLEncoder.encode("厨房", StandardCharsets.UTF_8)), true);
        waitFor("the search", () -> listTexts(list).equals(found));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycleView)).getChildCount());
    }

    @Test
    public void waterListAndDetailShowTheWaterColumnsAndTotals() throws Exception {
        // Card 1 is the water card: its list header shows the water using column and hides the
        // saving column.
        StatisticsListActivity list = openList(1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.itemTitleWaterUsingText).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.itemTitleElectricitySavingText).getVisibility());
        // Water rows carry no saving figure, hence rows(..., false).
        assertEquals(rows(answer("/new/hotel_data/hotel/get_device_list", "&type=1" + thisMonth + "&step=100"), false), listTexts(list));

        StatisticsDetailActivity detail = openDetail(list, 0);
        // The first water row is expected to be device W-1001.
        JSONObject water = answer("/new/hotel_data/hotel/get_data", "&type=1" + thisMonth + "&device_sn=W-1001");
        assertEquals("用水详情\nW-1001能耗详情\n" + today.getYear() + "年" + today.getMonthValue() + "月\n用水量(吨)\n"
                + fmt(water.getFloatValue("total_using")) + "\n", texts(detail.findViewById(android.R.id.content)));
        assertBars(detail.findViewById(R.id.chart1), water, false);
    }

    @Test
    public void statisticsDetailShowsTheDevicesTotalsAndChart() throws Exception {
        // The second electricity row is expected to be device E-1002.
        StatisticsDetailActivity detail = openDetail(openList(0), 1);
        BarChart chart = detail.findViewById(R.id.chart1);
        JSONObject power = answer("/new/hotel_data/hotel/get_data", "&type=2" + thisMonth + "&device_sn=E-1002");
        assertEquals("用电详情\nE-1002能耗详情\n" + today.getYear() + "年" + today.getMonthValue() + "月\n" + powerCard(power),
                texts(detail.findViewById(android.R.id.content)));
        assertBars(chart, power, true);
        assertEquals("31日", chart.getXAxis().getValueFormatter().getFormattedValue(30, null));
    }

    // ---- helpers

    /** Signs in on the login screen, has the hotel kept as a main screen before did, and opens the main screen. */
    private MainActivity openMain() throws InterruptedException {
        // the environment figures follow the server's clock hour: start clear of the hour's turn, so that
        // the app and the test see the same hour (and the same day and month)
        while (LocalTime.now().getMinute() == 59 && LocalTime.now().getSecond() >= 30) Thread.sleep(500);
        // Read only after the wait above, so the date and month match the hour the app will see.
        today = LocalDate.now();
        thisMonth = "&year=" + today.getYear() + "&month=" + today.getMonthValue();
        LoginActivity login = logInOnTheLoginScreen("13800000000");
        // The login screen finishing marks a successful sign-in.
        waitFor("the sign-in", login::isFinishing);
        // The intent the login screen started is used to build the main screen under test.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Hotel info is loaded here and awaited, so the main screen finds it in AppPreferences
        // when it starts.
        SessionHelper.loadHotelInfo(null);
        waitFor("the hotel", () -> AppPreferences.getInstance().getHotelInfo() != null);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private SliderLayout statisticsTab(MainActivity main) {
        // Selecting the statistics tab starts the card loads that waitForCards then waits for.
        main.findViewById(R.id.navigation_statistics).performClick();
        SliderLayout slider = main.findViewById(R.id.sliderLayout);
        waitForCards(slider);
        return slider;
    }

    /** Waits, the clock running about as fast as real time, until the slider holds a fresh set of cards. */
    private void waitForCards(SliderLayout slider) {
        // The child at index 3 is kept, and a reload replaces it, so identity tells a fresh set
        // from the old one. With fewer than four children it is null, and any fourth child then
        // counts as fresh.
        View before = slider.getChildAt(3);
        waitFor("the cards", () -> {
            // Each poll advances the main looper by 20 ms, so work posted by the load runs at
            // about the pace of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return slider.getChildCount() > 3 && slider.getChildAt(3) != before;
        });
        // A further 1.1 s of main-looper time lets delayed work that follows the load run before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private StatisticsListActivity openList(int card) throws InterruptedException {
        MainActivity main = openMain();
        return openList(main, statisticsTab(main), card);
    }

    /** Taps a card's type text and opens the list it starts. */
    private StatisticsListActivity openList(MainActivity main, SliderLayout slider, int card) {
        // Tapping the card's type text starts the list screen, and the started intent is then
        // built into a live activity.
        card(slider, card).findViewById(R.id.statisticsTypeText).performClick();
        StatisticsListActivity list = Robolectric.buildActivity(StatisticsListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // The rows arrive asynchronously, so at least one bound row marks the list as loaded.
        waitFor("the devices", () -> rows.getChildCount() > 0);
        return list;
    }

    /** Taps a row of the list and opens the detail it starts, once its data has come. */
    private static StatisticsDetailActivity openDetail(StatisticsListActivity list, int row) {
        ((RecyclerView) list.findViewById(R.id.recycleView)).getChildAt(row).performClick();
        StatisticsDetailActivity detail = Robolectric.buildActivity(StatisticsDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The chart's data is set only once the device's data has arrived. The extra idle after it
        // lets delayed main-thread work run.
        waitFor("the device's data", () -> ((BarChart) detail.findViewById(R.id.chart1)).getData() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return detail;
    }

    private static View card(SliderLayout slider, int position) {
        for (int i = 0; i < slider.getChildCount(); i++) {
            // Cards are looked up by their Integer tag rather than by child index. The visible
            // card is the first child of the tagged wrapper, and an AssertionError is thrown when
            // no child carries the tag.
            if (Integer.valueOf(position).equals(slider.getChildAt(i).getTag())) {
                return ((ViewGroup) slider.getChildAt(i)).getChildAt(0);
            }
        }
        throw new AssertionError("no card " + position);
    }

    /** A quick swipe to the left: the next card is selected. */
    private static void swipe(SliderLayout slider) {
        // From 90% of the width to 40%, so the finger moves left.
        swipe(slider, new float[] {0.9f, 0.8f, 0.4f, 0.4f});
    }

    /** A quick swipe to the right: the card before is selected. */
    private static void swipeRight(SliderLayout slider) {
        swipe(slider, new float[] {0.1f, 0.2f, 0.6f, 0.6f});
    }

    /** A swipe through the given points, in parts of the slider's width. */
    private static void swipe(SliderLayout slider, float[] xs) {
        long t = SystemClock.uptimeMillis();
        // Events run along the vertical middle of the slider.
        float y = slider.getHeight() / 2f, w = slider.getWidth();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // The events are 10 ms apart, which makes a fast swipe. On a slider 1000 wide, {0.9,
            // 0.8, 0.4, 0.4} touches x = 900, 800, 400 and 400.
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i] * w, y, 0);
            slider.dispatchTouchEvent(e);
            e.recycle();
        }
        // 500 ms of main-looper time lets the slide and the chart switch settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void pick(int... positions) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The columns are found by a depth-first walk of the dialog's views, and positions[i] is
        // clicked in the i-th column found.
        List<ListView> columns = columns(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < positions.length; i++) {
            // The item click is given no view, and its id equals the position.
            columns.get(i).performItemClick(null, positions[i], positions[i]);
        }
        // The positive button confirms the picked values. Idling the looper then runs the reload
        // that the choice posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String columnTexts() {
        ListView column = columns(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0);
        StringBuilder sb = new StringBuilder();
        // Each item is appended through its toString, one per line.
        for (int i = 0; i < column.getAdapter().getCount(); i++) sb.append(column.getAdapter().getItem(i)).append('\n');
        return sb.toString();
    }

    private static List<ListView> columns(View view, List<ListView> found) {
        // A ListView is collected and not descended into. Other view groups are walked child by
        // child in order.
        if (view instanceof ListView) found.add((ListView) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) columns(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    private static String listTexts(StatisticsListActivity list) {
        return texts(list.findViewById(R.id.recycleView));
    }

    /** The rows as the list shows them: name, using (and saving for electricity). */
    private static String rows(JSONObject answer, boolean saving) {
        StringBuilder sb = new StringBuilder();
        for (Object o : answer.getJSONArray("detail_list")) {
            JSONObject row = (JSONObject) o;
            // using and saving are appended as Java float text, such as "12.5" or "3.0", not
            // through fmt, because the list is expected to show them that way.
            sb.append(row.getString("device_name")).append('\n').append(row.getFloatValue("using")).append('\n');
            if (saving) sb.append(row.getFloatValue("saving")).append('\n');
        }
        return sb.toString();
    }

    /** The electricity card's figures for a get_data answer. */
    private static String powerCard(JSONObject answer) {
        float using = answer.getFloatValue("total_using"), saving = answer.getFloatValue("total_saving");
        // The rate is saving / using * 100 through fmt: using 200 and saving 30 give "15%".
        return "用电量(kWh)\n" + fmt(using) + "\n节电量(kWh)\n" + fmt(saving) + "\n节电率\n" + fmt(saving / using * 100) + "%\n";
    }

    /** The environment card's figures (under its title) for a get_environment_info answer. */
    private String envCard(JSONObject env) {
        // Reads today, so it must only be used after openMain.
        return today.getYear() + "年" + today.getMonthValue() + "月\n温度(℃)\n" + fmt(env.getFloatValue("temperature"))
                + "\n湿度(%)\n" + fmt(env.getFloatValue("humidity")) + "\nPM2.5(μg/m³)\n" + fmt(env.getFloatValue("pm"))
                + "\nTVOC(mg/m³)\n" + fmt(env.getFloatValue("tvoc")) + "\nCO2（ppm)\n" + fmt(env.getFloatValue("co2"))
                + "\n噪声(dB)\n" + fmt(env.getFloatValue("noise")) + "\n";
    }

    private static String fmt(float value) {
        // new BigDecimal(float) takes the float's exact binary value, which is rounded half-up to
        // two places and stripped of zeros. So 12.5f gives "12.5", 3.0f gives "3", and 1.005f
        // (just below 1.005) gives "1". NaN or infinity throws NumberFormatException.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A bar per row at x = row, its saving beside it at x + 0.4 for electricity. */
    private static void assertBars(BarChart chart, JSONObject answer, boolean saving) {
        JSONArray rows = answer.getJSONArray("detail_list");
        BarData data = chart.getData();
        assertEquals(View.VISIBLE, chart.getVisibility());
        // Two sets for electricity (using and saving), one for water.
        assertEquals(saving ? 2 : 1, data.getDataSetCount());
        // Only the using set's count is compared with the row count.
        assertEquals(rows.size(), data.getDataSets().get(0).getEntryCount());
        for (int i = 0; i < rows.size(); i++) {
            assertEntry(data, 0, i, i, rows.getJSONObject(i).getFloatValue("using"));
            // The saving bar sits 0.4 to the right of its day's using bar.
            if (saving) assertEntry(data, 1, i, i + 0.4f, rows.getJSONObject(i).getFloatValue("saving"));
        }
    }

    /** What the chart's marker shows for an entry, as a tap on it shows it. */
    private static String marker(BarLineChartBase<?> chart, int set, int index) {
        MarkerView marker = chart.getMarker();
        // The marker is refreshed for the chosen entry with no highlight, then its text is read.
        marker.refreshContent(chart.getData().getDataSets().get(set).getEntryForIndex(index), null);
        return texts(marker);
    }

    private static JSONObject row(JSONObject answer, int index) {
        return answer.getJSONArray("detail_list").getJSONObject(index);
    }

    private static void assertLine(LineChart chart, JSONArray hours) {
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(1, chart.getData().getDataSetCount());
        // One set only, with entry i at x = i carrying that hour's hour_value.
        for (int i = 0; i < hours.size(); i++) assertEntry(chart.getData(), 0, i, i, hours.getJSONObject(i).getFloatValue("hour_value"));
    }

    private static void assertEntry(ChartData<?> data, int set, int index, float x, float y) {
        Entry e = data.getDataSets().get(set).getEntryForIndex(index);
        // x and y are each compared within 0.0001.
        assertEquals(x, e.getX(), 0.0001f);
        assertEquals(y, e.getY(), 0.0001f);
    }

    /** The server's own answer (its data) to a call the app makes, with the signed-in token. */
    private JSONObject answer(String path, String query) throws Exception {
        // The query is appended after the token, so it must start with "&" or be empty.
        try (InputStream in = new URL(server.url() + path + "?token=" + AppPreferences.getInstance().getToken() + query).openStream()) {
            // Only the response's "data" object is returned, read as UTF-8.
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }
}
