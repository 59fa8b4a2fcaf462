/*
 * Robolectric tests for the green-hotel application hub and the screens it leads to: the report
 * form, the request form, the review history, the guide, the expert details and the top-hundred
 * list, plus the error and loading-dialog paths. Most tests start with openHub, which logs in,
 * clicks the green tab's build button and builds the hub from the intent the app started. Screens
 * are then opened with open(), which waits through next() for an intent of the wanted class.
 * click, pick and confirm each idle the main looper after acting, so the following step sees the
 * app's handling. Drafts are checked by saving, reloading the hub and reopening the form to
 * compare each field.
 */
package com.normezo.view.impl.green;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.normezo.ServerTestBase;
import com.normezo.app.AppConfig;
import com.normezo.common.DialogUtils;
import com.normezo.view.impl.LoginActivity;
import com.squareup.picasso.Picasso;
import com.normezo.hotel.R;
import com.normezo.view.impl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplicationJobsTest extends ServerTestBase {

    /**
     * The seeded user's mobile number, used both to log in and to find the user's held hotel
     * record.
     */
    private static final String MOBILE = "13800000000";

    /**
     * Before anything is submitted, the hub shows the hotel's contact data, marks both the request
     * and the materials as not submitted, and hides the report and reviewer rows.
     */
    @Test
    public void theHubShowsTheApplicationFromTheGreenTabAndOpensItsScreens() {
        ApplicationDetailsActivity hub = openHub().get();
        assertEquals("示例绿色饭店", text(hub, R.id.detailsHotelNameText));
        assertEquals("未提交申请", text(hub, R.id.detailsProgressText));
        assertEquals("王经理", text(hub, R.id.detailsContactNameText));
        assertEquals("13800000000", text(hub, R.id.detailsContactPhoneNumberText));
        assertEquals("010-12345678", text(hub, R.id.detailsContactTelphoneText));
        assertEquals("示例路1号", text(hub, R.id.detailsAddressText));
        assertEquals("未提交", text(hub, R.id.detailsRequestText));
        assertEquals("未提交", text(hub, R.id.detailsRequestMaterialText));
        assertEquals(View.GONE, hub.findViewById(R.id.detailsReportLayout).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.detailsAssginReviewerLayout).getVisibility());

        click(hub.findViewById(R.id.detailsRequestLayout));
        // Each row click is already handled after the idle in click, so started checks the very
        // next intent; an unsubmitted request passes status 1 as its extra.
        assertEquals(1, started(RestaurantApplyFormActivity.class).getIntExtra("requestStatus", -1));
        click(hub.findViewById(R.id.detailsRequestMaterialLayout));
        assertEquals(1, started(ApplicationMaterialActivity.class).getIntExtra("RequestMaterialStatus", -1));
        click(hub.findViewById(R.id.toolbarMenu));
        started(ReviewCouresActivity.class);
        click(hub.findViewById(R.id.toolbarMenu2));
        started(HotelGuideActivity.class);
    }

    @Test
    public void theReportFormIsFilledPickedExpandedAndSavedAsADraftThatReopens() {
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        ApplicationFormActivity form = Robolectric.buildActivity(ApplicationFormActivity.class).setup().get();
        // The form is built directly rather than from the hub, and it fills in the hotel's name,
        // address and area once the hotel has loaded.
        waitFor("the hotel's name and area", () -> text(form, R.id.companyAreaText).equals("北京市 北京市 东城区"));
        assertEquals("示例绿色饭店", text(form, R.id.companyNameEdit));
        assertEquals("示例路1号", text(form, R.id.companyAddressEdit));

        // The cost section starts hidden, and each tap on its header flips it between gone and
        // visible.
        View section = form.findViewById(R.id.costExpandable);
        assertEquals(View.GONE, section.getVisibility());
        click(form.findViewById(R.id.costItemLayout));
        assertEquals(View.VISIBLE, section.getVisibility());
        click(form.findViewById(R.id.costItemLayout));
        assertEquals(View.GONE, section.getVisibility());

        click(form.findViewById(R.id.companyAreaText));
        // One position per picker column: third province, second city, first district, shown as
        // the three names separated by spaces.
        pick(2, 1, 0);
        assertEquals("浙江省 宁波市 海曙区", text(form, R.id.companyAreaText));
        click(form.findViewById(R.id.companyPropertyText));
        pick(4);
        click(form.findViewById(R.id.companyMainBusinessText));
        pick(3);
        click(form.findViewById(R.id.companyLevelText));
        pick(1);
        click(form.findViewById(R.id.applicationFormGreenLevelText));
        pick(0);
        click(form.findViewById(R.id.companyOpeningTimeText));
        // The date columns are year offset from 1970, month from zero and day from zero: 2015 −
        // 1970 = 45, month index 2 is March, day index 6 is the 7th, giving "2015-03-07".
        pick(2015 - 1970, 2, 6);
        assertEquals("2015-03-07", text(form, R.id.companyOpeningTimeText));
        click(form.findViewById(R.id.taxYearText1));
        // The year picker has the same 1970 origin: 2016 − 1970 = 46 gives "2016".
        pick(2016 - 1970);
        assertEquals("2016", text(form, R.id.taxYearText1));
        type(form, R.id.constructionRoomsEdit, "120");
        type(form, R.id.roomSuitePriceEdit, "880");
        type(form, R.id.costEnergyEdit, "12.5");
        type(form, R.id.leaderNameEdit, "张总");
        ViewGroup devices = form.findViewById(R.id.deviceSupportLayout);
        // Only device checkboxes 1 and 5 are ticked; the reopened form must show exactly these.
        click(devices.getChildAt(1));
        click(devices.getChildAt(5));

        click(form.findViewById(R.id.formSaveBtn));
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Resuming the hub reloads it, and a saved report makes the report row visible with a
        // not-submitted status.
        hub.pause().resume();
        waitFor("the report row", () -> hub.get().findViewById(R.id.detailsReportLayout).getVisibility() == View.VISIBLE);
        assertEquals("未提交", text(hub.get(), R.id.detailsReportText));
        click(hub.get().findViewById(R.id.detailsReportLayout));
        ApplicationFormActivity again = open(ApplicationFormActivity.class).get();
        // The reopened form fills its fields only after the saved report comes back, so one of
        // them is awaited before the rest are read.
        waitFor("the saved report", () -> text(again, R.id.roomSuitePriceEdit).equals("880"));
        assertEquals("浙江省 宁波市 海曙区", text(again, R.id.companyAreaText));
        assertEquals("有限责任", text(again, R.id.companyPropertyText));
        assertEquals("会议", text(again, R.id.companyMainBusinessText));
        assertEquals("四星级", text(again, R.id.companyLevelText));
        // Only a single character of the chosen green level's text is checked.
        assertTrue(text(again, R.id.applicationFormGreenLevelText).contains("五"));
        assertEquals("2015-03-07", text(again, R.id.companyOpeningTimeText));
        assertEquals("2016", text(again, R.id.taxYearText1));
        assertEquals("120", text(again, R.id.constructionRoomsEdit));
        assertEquals("12.5", text(again, R.id.costEnergyEdit));
        // A field left untouched comes back empty.
        assertEquals("", text(again, R.id.costPeopleEdit));
        assertEquals("张总", text(again, R.id.leaderNameEdit));
        ViewGroup checks = again.findViewById(R.id.deviceSupportLayout);
        for (int i = 0; i < 6; i++) {
            // The message names the technology by its 1-based position; indexes 1 and 5 are the
            // only ones expected checked.
            assertEquals("technology " + (i + 1), i == 1 || i == 5, ((CheckBox) checks.getChildAt(i)).isChecked());
        }
    }

    /**
     * The hotel's county (address_a) is emptied in the server's record before login. The area then
     * shows only province and city with a trailing space, yet the area picker still opens and the
     * report still saves.
     */
    @Test
    public void aHotelHeldWithoutACountyOpensTheAreaPickerAndSavesTheReport() throws Exception {
        ((JSONObject) field(hotelRecord(MOBILE), "info")).put("address_a", "");
        openHub();
        ApplicationFormActivity form = Robolectric.buildActivity(ApplicationFormActivity.class).setup().get();
        waitFor("the hotel's area", () -> text(form, R.id.companyAreaText).equals("北京市 北京市 "));
        click(form.findViewById(R.id.companyAreaText));
        waitFor("the area picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the picker leaves the partial area in place before the save.
        ShadowDialog.getLatestDialog().cancel();
        click(form.findViewById(R.id.formSaveBtn));
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRequestFormSavesADraftWithOnlyNumericCountsAndReopensIt() {
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        click(hub.get().findViewById(R.id.detailsRequestLayout));
        RestaurantApplyFormActivity form = open(RestaurantApplyFormActivity.class).get();
        // An unsubmitted draft offers save and submit but not revoke.
        assertEquals(View.VISIBLE, form.findViewById(R.id.formSaveBtn).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.formSubmitBtn).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.formRevokeBtn).getVisibility());
        type(form, R.id.hotelChineseNameEdit, "示例绿色饭店");
        type(form, R.id.hotelEndlishNameEdit, "Demo Green Hotel");
        type(form, R.id.hotelWebsiteEdit, "http://hotel.example");
        type(form, R.id.contactNameEdit, "王经理");
        type(form, R.id.totalEmployees, "120");
        // "8a" and "-5" are entered next to the valid "120"; after the round trip only 120 is kept
        // and both of these come back empty.
        type(form, R.id.guestRoomSum, "8a");
        type(form, R.id.infoSeatNumber, "-5");
        click(form.findViewById(R.id.companyAreaText));
        pick(1, 0, 1);
        click(form.findViewById(R.id.companyLevelText));
        pick(1);
        click(form.findViewById(R.id.companyGradeText));
        pick(4);
        click(form.findViewById(R.id.companyOpeningTimeText));
        // 2012 − 1970 = 42, month index 9 is October and day index 0 is the 1st; this form shows
        // "2012-10-1" without padding, unlike the report form.
        pick(2012 - 1970, 9, 0);
        click(form.findViewById(R.id.hotelTypeRadio2));
        click(form.findViewById(R.id.expertGuideCheck));
        click(form.findViewById(R.id.formSaveBtn));
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Leaving the form asks for confirmation, and confirming finishes it.
        click(form.findViewById(R.id.toolbarBack));
        confirm();
        assertTrue(form.isFinishing());
        hub.pause().resume();
        waitFor("the hub again", () -> "未提交".equals(text(hub.get(), R.id.detailsRequestText)));
        click(hub.get().findViewById(R.id.detailsRequestLayout));
        RestaurantApplyFormActivity again = open(RestaurantApplyFormActivity.class).get();
        waitFor("the saved draft", () -> text(again, R.id.totalEmployees).equals("120"));
        assertEquals("示例绿色饭店", text(again, R.id.hotelChineseNameEdit));
        assertEquals("Demo Green Hotel", text(again, R.id.hotelEndlishNameEdit));
        assertEquals("http://hotel.example", text(again, R.id.hotelWebsiteEdit));
        assertEquals("王经理", text(again, R.id.contactNameEdit));
        assertEquals("广东省 广州市 越秀区", text(again, R.id.companyAreaText));
        assertEquals("四星级", text(again, R.id.companyLevelText));
        assertEquals("一叶级", text(again, R.id.companyGradeText));
        assertEquals("2012-10-1", text(again, R.id.companyOpeningTimeText));
        assertEquals("", text(again, R.id.guestRoomSum));
        assertEquals("", text(again, R.id.infoSeatNumber));
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.hotelTypeRadio2)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.expertGuideCheck)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.judgeTrainingCheck)).isChecked());
    }

    @Test
    public void submittingTheRequestMovesItOnTheHubAndRevokingTakesItBack() {
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        submitRequest(hub);
        assertEquals("已提交", text(hub.get(), R.id.detailsRequestText));
        assertEquals("已提交申请", text(hub.get(), R.id.detailsProgressText));
        // Submitting makes the server assign a reviewer, which the hub shows.
        assertEquals("已委派", text(hub.get(), R.id.detailsAssginReviewerText));

        click(hub.get().findViewById(R.id.detailsRequestLayout));
        RestaurantApplyFormActivity form = open(RestaurantApplyFormActivity.class).get();
        waitFor("the submitted form", () -> text(form, R.id.hotelChineseNameEdit).equals("示例绿色饭店"));
        // Once submitted, the form hides submit and offers revoke instead.
        assertEquals(View.GONE, form.findViewById(R.id.formSubmitBtn).getVisibility());
        click(form.findViewById(R.id.formRevokeBtn));
        confirm();
        // A revoke finishes the form with its own toast, and the resumed hub shows the request as
        // not submitted again, with the reviewer row hidden.
        waitFor("the revoke", () -> form.isFinishing() && "撤回完成".equals(ShadowToast.getTextOfLatestToast()));
        hub.pause().resume();
        waitFor("the hub again", () -> "未提交".equals(text(hub.get(), R.id.detailsRequestText)));
        assertEquals(View.GONE, hub.get().findViewById(R.id.detailsAssginReviewerLayout).getVisibility());
    }

    @Test
    public void theReviewCourseListsTheHistoryFromTheServer() {
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        submitRequest(hub);
        click(hub.get().findViewById(R.id.toolbarMenu));
        ReviewCouresActivity course = open(ReviewCouresActivity.class).get();
        RecyclerView list = course.findViewById(R.id.reviewCouresList);
        waitFor("the history", () -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        String row = texts(list.getChildAt(0));
        // The single history row starts with the submission's title, then a time beginning with
        // "20".
        assertTrue(row, row.startsWith("提交绿色饭店申请表\n20"));
    }

    @Test
    public void theHotelGuideOpensEachDocumentInABrowser() {
        HotelGuideActivity guide = Robolectric.buildActivity(HotelGuideActivity.class).setup().get();
        click(guide.findViewById(R.id.governmentStandardText));
        // The guide's links start browser views from the activity itself, so its own shadow holds
        // the intents.
        Intent browser = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://fms.mofcom.gov.cn/aarticle/lingzxz/xukzslbf/200904/20090406144458.html", browser.getDataString());
        click(guide.findViewById(R.id.assessmentApplicationFormText));
        // The second link's address is checked only by its file name ending.
        assertTrue(shadowOf(guide).getNextStartedActivity().getDataString().endsWith("87441453979318903.doc"));
    }

    @Test
    public void theExpertDetailsShowTheAssignedReviewer() {
        // Logging is turned on so that Picasso's first request can be read back from the log at
        // the end.
        Picasso.get().setLoggingEnabled(true);
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        submitRequest(hub);
        click(hub.get().findViewById(R.id.detailsAssginReviewerLayout));
        ExpertsDetailsActivity experts = open(ExpertsDetailsActivity.class).get();
        waitFor("the reviewer", () -> text(experts, R.id.specialistName).length() > 0);
        assertEquals("李明", text(experts, R.id.specialistName));
        assertEquals("男", text(experts, R.id.specialistGender));
        assertEquals("48", text(experts, R.id.specialistAge));
        // The reviewer's syndic row stays hidden.
        assertEquals(View.GONE, experts.findViewById(R.id.syndic).getVisibility());
        assertEquals("13700000001", text(experts, R.id.specialistPhone));
        assertEquals("北京市东城区", text(experts, R.id.expertsAddress));
        assertEquals("从事饭店节能评审十五年。", text(experts, R.id.specialiStresume));
        assertEquals("1", text(experts, R.id.guidanceNumber));
        assertEquals("1", text(experts, R.id.reviewNumber));
        // adapterRow renders the first row of each list straight from its adapter.
        assertEquals("西湖湖畔酒店", ((TextView) adapterRow(experts, R.id.guideList).findViewById(R.id.hotelName)).getText());
        assertEquals("钱塘商务酒店", ((TextView) adapterRow(experts, R.id.reviewerList).findViewById(R.id.hotelName)).getText());
        waitForHeadImage(experts);
        // The first logged Picasso request names the ic_man drawable with a circle transformation.
        assertTrue(ShadowLog.getLogsForTag("Picasso").get(0).msg.contains("Request{" + R.drawable.ic_man + " circle"));
    }

    /**
     * The activity is only created, so the reviewer's answer lands before the first layout. The
     * head image must still load once the activity is started, resumed and made visible.
     */
    @Test
    public void theExpertDetailsAnsweredBeforeTheirFirstLayoutStillLoadTheHeadImage() {
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        submitRequest(hub);
        click(hub.get().findViewById(R.id.detailsAssginReviewerLayout));
        ActivityController<ExpertsDetailsActivity> experts = Robolectric.buildActivity(ExpertsDetailsActivity.class, next(ExpertsDetailsActivity.class)).create();
        waitFor("the reviewer", () -> text(experts.get(), R.id.specialistName).length() > 0);
        waitForHeadImage(experts.start().resume().visible().get());
    }

    /** Picasso's dispatcher hands its results over after a delay on the clock of the main looper. */
    private static void waitForHeadImage(Activity experts) {
        waitFor("the head image", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return ((ImageView) experts.findViewById(R.id.expertsFace)).getDrawable() != null;
        });
    }

    @Test
    public void theTopHundredListIsRankedWithMedalsForTheFirstThree() {
        logIn();
        TopHundredHotelListActivity top = Robolectric.buildActivity(TopHundredHotelListActivity.class).setup().get();
        RecyclerView list = top.findViewById(R.id.recyclerHotelList);
        waitFor("the list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        // The list holds eight hotels. The first three show a medal image instead of a rank
        // number, and the fourth shows "4" as text.
        assertEquals(8, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.itemImageRank).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.itemTextRank).getVisibility());
        assertEquals("外滩国际饭店", ((TextView) first.findViewById(R.id.itemTextName)).getText().toString());
        assertEquals("上海市", ((TextView) first.findViewById(R.id.itemTextProvince)).getText().toString());
        // The source total is shown in its decimal form, "193.0".
        assertEquals("193.0", ((TextView) first.findViewById(R.id.itemTextSourceTotal)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.itemImageRank).getVisibility());
        View fourth = list.getChildAt(3);
        assertEquals(View.GONE, fourth.findViewById(R.id.itemImageRank).getVisibility());
        assertEquals("4", ((TextView) fourth.findViewById(R.id.itemTextRank)).getText().toString());
    }

    @Test
    public void rowsScrolledIntoViewShowTheirRankAndNoMedalOfTheRowsTheyReuse() {
        logIn();
        TopHundredHotelListActivity top = Robolectric.buildActivity(TopHundredHotelListActivity.class).setup().get();
        RecyclerView list = top.findViewById(R.id.recyclerHotelList);
        waitFor("the list", () -> list.getChildCount() > 0);
        // Fewer than eight rows on screen means scrolling must reuse row views.
        assertTrue("longer than one screen", list.getChildCount() < 8);
        // A scroll far past the end lands on the last row, whose rank is 8.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("8", ((TextView) last.findViewById(R.id.itemTextRank)).getText().toString());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Ranks up to 3 must show only the medal and higher ranks only the number, even in a
            // reused row that held a medal before.
            boolean medal = Integer.parseInt(((TextView) row.findViewById(R.id.itemTextRank)).getText().toString()) <= 3;
            assertEquals(medal ? View.GONE : View.VISIBLE, row.findViewById(R.id.itemTextRank).getVisibility());
            assertEquals(medal ? View.VISIBLE : View.GONE, row.findViewById(R.id.itemImageRank).getVisibility());
        }
    }

    @Test
    public void aRefusalOrALostServerIsToldAndTheScreenStays() {
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        click(hub.get().findViewById(R.id.detailsRequestLayout));
        RestaurantApplyFormActivity form = open(RestaurantApplyFormActivity.class).get();
        // The form was opened before the request was submitted from the hub, so saving it
        // afterwards meets the server's refusal, and the form stays open.
        submitRequest(hub);
        click(form.findViewById(R.id.formSaveBtn));
        waitFor("the refusal", () -> "申请已提交，不能修改".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        // Port 1 on the loopback address has no server, so the list's load fails with the
        // network-error toast and the loading dialog still closes.
        AppConfig.apiHost = "http://127.0.0.1:1";
        TopHundredHotelListActivity top = Robolectric.buildActivity(TopHundredHotelListActivity.class).setup().get();
        waitFor("the network error", () -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the loading dialog to close", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(top.isFinishing());
    }

    @Test
    public void anErrorPageForAnAnswerIsToldAndClosesTheLoadingDialog() throws Exception {
        ActivityController<ApplicationDetailsActivity> hub = openHub();
        click(hub.get().findViewById(R.id.detailsRequestLayout));
        RestaurantApplyFormActivity form = open(RestaurantApplyFormActivity.class).get();
        // Waiting for the form's own load to end ensures the error page answers the save, not the
        // load.
        waitFor("the form's load", ServerTestBase::noDialogShowing);
        answerWithAnErrorPage();
        click(form.findViewById(R.id.formSaveBtn)); // a POST
        waitFor("the save's error", () -> "请求异常，请稍后再尝试".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the loading dialog to close", ServerTestBase::noDialogShowing);

        // The toast record is cleared so the GET's wait cannot be satisfied by the POST's toast.
        ShadowToast.reset();
        Robolectric.buildActivity(TopHundredHotelListActivity.class).setup(); // a GET
        waitFor("the list's error", () -> "请求异常，请稍后再尝试".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the loading dialog to close", ServerTestBase::noDialogShowing);
    }

    @Test
    public void theLoadingDialogClosesWhenDismissedBeforeItShowedOrAfterItShowedTwice() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Field first = DialogUtils.LoadingDialog.class.getDeclaredField("dialog");
        first.setAccessible(true);
        // The static dialog is set to null to stand for the app's first loading dialog, which is
        // then shown and closed from a background thread.
        first.set(null, null); // the app's first loading dialog, shown and closed by an answer's thread
        Thread answer = new Thread(() -> {
            DialogUtils.LoadingDialog.show();
            DialogUtils.LoadingDialog.dismiss();
        });
        answer.start();
        // Joining ensures both calls have been made before idling runs whatever they posted to the
        // main thread.
        answer.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noDialogShowing());

        // Two shows followed by a single dismiss must still leave no dialog showing.
        DialogUtils.LoadingDialog.show(); // two loads at once
        DialogUtils.LoadingDialog.show();
        DialogUtils.LoadingDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noDialogShowing());
    }

    /** Fills the request form's name and submits it from the hub's request row; back on the hub. */
    private void submitRequest(ActivityController<ApplicationDetailsActivity> hub) {
        click(hub.get().findViewById(R.id.detailsRequestLayout));
        RestaurantApplyFormActivity form = open(RestaurantApplyFormActivity.class).get();
        // Only the Chinese name is filled before submitting.
        type(form, R.id.hotelChineseNameEdit, "示例绿色饭店");
        click(form.findViewById(R.id.formSubmitBtn));
        confirm();
        waitFor("the submit", () -> form.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        hub.pause().resume();
        // The hub is reloaded until its request row reads submitted.
        waitFor("the hub again", () -> "已提交".equals(text(hub.get(), R.id.detailsRequestText)));
    }

    /** Logs in as the seeded hotel user through the login screen and opens the main screen it starts. */
    private MainActivity logIn() {
        logInOnTheLoginScreen(MOBILE);
        return open(MainActivity.class).get();
    }

    /** From the green tab: creating the green hotel opens the hub, which loads the request details. */
    private ActivityController<ApplicationDetailsActivity> openHub() {
        MainActivity main = logIn();
        View build = main.findViewById(R.id.greenBuildBtn);
        // peekNextStartedActivity leaves the queue untouched; waiting for it to be empty means the
        // click's intent will be the next one.
        waitFor("the green tab's build button", () -> build.getVisibility() == View.VISIBLE
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        click(build);
        ActivityController<ApplicationDetailsActivity> hub = open(ApplicationDetailsActivity.class);
        // A non-empty hotel name means the request details have loaded.
        waitFor("the request details", () -> text(hub.get(), R.id.detailsHotelNameText).length() > 0);
        return hub;
    }

    /** The intent of the next screen the app starts, which must be of this class. */
    private static Intent started(Class<? extends Activity> cls) {
        // Takes the very next started intent without waiting and fails if there is none.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Builds the next screen of this class the app starts, from the intent the app started it with. */
    private static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        return Robolectric.buildActivity(cls, next(cls)).setup();
    }

    /** The intent of the next screen of this class the app starts (ARouter may start it a moment later). */
    private static Intent next(Class<? extends Activity> cls) {
        Intent[] next = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            // Intents of other classes are taken off the queue and dropped while polling.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Picks these positions, one per column, in the picker the app shows, and confirms. */
    private static void pick(int... positions) {
        List<ListView> columns = new ArrayList<>();
        Dialog[] picker = new Dialog[1];
        waitFor("a picker", () -> {
            // Any showing dialog that holds list views is taken as the picker, and a later match
            // replaces an earlier one; its lists become the columns in layout order.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                List<ListView> found = new ArrayList<>();
                collect(d.getWindow().getDecorView(), ListView.class, found);
                if (d.isShowing() && !found.isEmpty()) {
                    picker[0] = d;
                    columns.clear();
                    columns.addAll(found);
                }
            }
            return picker[0] != null;
        });
        for (int c = 0; c < positions.length; c++) {
            // positions must not outnumber the columns found.
            columns.get(c).performItemClick(null, positions[c], positions[c]);
        }
        ((AlertDialog) picker[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses OK in the app's confirmation dialog. */
    private static void confirm() {
        View[] ok = new View[1];
        waitFor("a confirmation", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.findViewById(R.id.dialogOkBtn) : null;
                // A visible OK button found in any showing dialog is kept; without a match in this
                // poll, the one from an earlier poll stays.
                ok[0] = v != null && v.getVisibility() == View.VISIBLE ? v : ok[0];
            }
            return ok[0] != null;
        });
        ok[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks like a person does: the next click comes after the app has handled this one. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View adapterRow(Activity a, int listId) {
        android.widget.ListView list = a.findViewById(listId);
        // Builds row 0 afresh from the adapter with no view to reuse, so it does not depend on the
        // list having been laid out.
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * Depth-first in child order, so the found views keep the order in which they are laid out.
     */
    private static <V extends View> void collect(View v, Class<V> cls, List<V> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), cls, out);
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
