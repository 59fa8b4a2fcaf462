/*
 * Drives the hotel's application-material screens end to end under Robolectric, against the test
 * server that ServerTestBase provides: the material hub, the file package and its downloads, the
 * facade photos, and the self-review form with its subpages. Each test logs in first, seeds server
 * state through GreenHotelApi calls where needed, and builds each next activity from the intent
 * the previous screen started. Asynchronous work is awaited by polling with waitFor. Dialogs,
 * permission results, activity results and toasts go through Robolectric shadows. Tests share
 * static state such as AppConfig.apiHost and the latest toast, so some reset the toast or restore
 * the host before relying on them.
 */
package com.normezo.view.impl.green;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.normezo.ServerTestBase;
import com.normezo.app.AppConfig;
import com.normezo.common.AppPreferences;
import com.normezo.common.FileUtil;
import com.normezo.hotel.R;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.ApplicationReport;
import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.model.domain.SelfReview;
import com.normezo.service.DownloadService;
import com.normezo.service.GreenHotelApi;
import com.normezo.service.SessionHelper;
import com.normezo.view.impl.LoginActivity;
import com.normezo.view.impl.MainActivity;
import com.normezo.view.impl.PreviewImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The material hub, the file package, the facade pictures and the self-review. */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest extends ServerTestBase {
    /**
     * Walks the hub's whole life: all four items empty, each row opening its own screen, all four
     * filled through the API, one submit, then a revoke that brings the details status back.
     */
    @Test
    public void theHubShowsEachItemOpensItsScreensSubmitsOnceAllAreFilledAndRevokes() {
        logIn();
        // The hotel must be in create mode before the details screen is built, since that screen
        // shows the material row from the server's state.
        call(cb -> GreenHotelApi.setCreateType(GreenHotelApi.CreateType.CREATE, cb));
        ActivityController<ApplicationDetailsActivity> details = Robolectric.buildActivity(ApplicationDetailsActivity.class).setup();
        ActivityController<ApplicationMaterialActivity> hub = openHub(details.get());
        // Labels are joined by items() with a newline after each, so four empty items give four
        // label lines, each ending in '\n'.
        assertEquals("未填写\n未填写\n未上传\n未上传\n", items(hub.get()));
        assertEquals("submit waits for all four items", View.GONE, hub.get().findViewById(R.id.materialSubmitLayout).getVisibility());
        // rows and screens are index-aligned: tapping rows[i] must start screens[i].
        int[] rows = {R.id.materialSelfCheckLayout, R.id.materialReportLayout, R.id.materialFilePackageLayout, R.id.materialPicResourceLayout};
        Class<?>[] screens = {SelfReviewActivity.class, ApplicationFormActivity.class, MaterialFilePackageActivity.class, PictureInformationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            hub.get().findViewById(rows[i]).performClick();
            Intent next = started(hub.get());
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // A default of 0 makes a missing extra fail, because the hub is expected to pass
            // status 1 to every item screen.
            assertEquals(1, next.getIntExtra("RequestMaterialStatus", 0));
        }

        // the four items filled through the app's own calls
        SelfReview review = new SelfReview();
        // One base info, one item path and one evaluation are enough for the server to count the
        // self-review as filled.
        review.setBaseInfos(Arrays.asList(1));
        review.setItems(Arrays.asList("1.1"));
        review.setSelfEvaluations(Arrays.asList(1.0));
        call(cb -> GreenHotelApi.submitHotelScore(1, review, cb));
        // The report is submitted empty with status 0, which still marks the report item as
        // filled.
        call(cb -> GreenHotelApi.submitHotelReport(0, new ApplicationReport(), cb));
        HotelResourceInfo resources = new HotelResourceInfo();
        // The file package gets one entry and the facade list one photo id, filling the last two
        // hub items in a single resource call.
        resources.setRequestFilePackageList(Arrays.asList(7, 0));
        resources.setFacadeBuildingMaterialList(Arrays.asList(8));
        call(cb -> GreenHotelApi.submitHotelResource(1, resources, cb));
        // Pausing and resuming makes the hub reload its material from the server; without it the
        // labels would stay at their first values.
        hub.pause().resume();
        // The submit layout's text is polled rather than read once, because the reload finishes
        // asynchronously.
        waitFor("the filled items", () -> texts(hub.get().findViewById(R.id.materialSubmitLayout)).contains("提交"));
        assertEquals("已填写\n已填写\n已上传\n已上传\n", items(hub.get()));

        hub.get().findViewById(R.id.materialSubmitBtn).performClick();
        // The submit goes through a confirm dialog, so nothing is sent until its OK button is
        // pressed.
        confirm();
        waitFor("the submit", () -> hub.get().isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The details screen only picks up the new status when it resumes.
        details.pause().resume();
        waitFor("the new status", () -> "已提交".equals(text(details.get(), R.id.detailsRequestMaterialText)));

        ActivityController<ApplicationMaterialActivity> submitted = openHub(details.get());
        // Once submitted, the hub hides submit and offers revoke in its place.
        assertEquals(View.GONE, submitted.get().findViewById(R.id.materialSubmitBtn).getVisibility());
        submitted.get().findViewById(R.id.materialRevokeBtn).performClick();
        confirm();
        waitFor("the revoke", () -> submitted.get().isFinishing() && "撤回成功".equals(ShadowToast.getTextOfLatestToast()));
        details.pause().resume();
        waitFor("the status back", () -> "未提交".equals(text(details.get(), R.id.detailsRequestMaterialText)));
    }

    /**
     * Uploads a document into file-package slot 2 through the chooser, checks the server kept it,
     * then downloads it through DownloadService and checks the bytes and the final notification.
     */
    @Test
    public void aPickedDocumentFillsItsSlotAndATapDownloadsItIntoDownloadsWithNotifications() throws Exception {
        logIn();
        // Both storage permissions are granted up front, so no permission request gets between the
        // taps and the chooser or the download.
        shadowOf(app()).grantPermissions(READ, WRITE);
        MaterialFilePackageActivity screen = openFilePackage(1);
        // An empty slot's head image has no drawable; that drawable is how the test tells whether
        // a slot holds a file.
        assertNull(slotImage(screen, 2).getDrawable());
        File doc = new File(app().getCacheDir(), "plan.txt");
        byte[] content = "work plan for the green hotel".getBytes(StandardCharsets.UTF_8);
        Files.write(doc.toPath(), content);

        // The "2_1" tag is the upload image of slot 2, and slot 2's chooser uses request code 12.
        slot(screen, "2_1").performClick();
        pick(screen, 12, Uri.fromFile(doc));
        waitFor("the upload and save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(slotImage(screen, 2).getDrawable());
        // A second screen, opened from scratch, proves the file was saved on the server and not
        // only drawn locally.
        MaterialFilePackageActivity reopened = openFilePackage(1);
        waitFor("the saved slot", () -> slotImage(reopened, 2).getDrawable() != null);

        // The file names load after the slots, so the row is tapped until the dialog names the
        // file.
        tapUntilAsked(reopened, "2_0", "即将下载档案：plan.txt");
        confirm();
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The service is built and its intent handled in place, so the download finishes before
        // the assertions.
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "plan.txt");
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
        // the progress notification (id 0) was replaced by the done one
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("下载完成", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("plan.txt 已下载，点击打开下载目录", shadowOf(shown.get(0)).getContentText());
    }

    @Test
    public void theFilePackageAsksForStorageFirstOffersAnOverwriteAndIsReadOnlyOnceAudited() throws Exception {
        logIn();
        ShadowApplication system = shadowOf(app());
        File doc = new File(app().getCacheDir(), "summary.txt");
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        MaterialFilePackageActivity screen = openFilePackage(1);
        // no read permission yet: the chooser waits for it
        slot(screen, "4_1").performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(screen).getLastRequestedPermission();
        assertEquals(14, ask.requestCode);
        // forResult drains the queue while looking for a chooser, so null here means no chooser
        // was started at all.
        assertNull(forResult(screen, Intent.ACTION_CHOOSER));
        grant(screen, 14, READ);
        pick(screen, 14, Uri.fromFile(doc));
        waitFor("the upload and save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // a filled slot's upload offers to overwrite
        slot(screen, "4_1").performClick();
        // A slot that already holds a file asks for confirmation before opening the chooser again.
        assertTrue(confirmText().contains("覆盖"));
        confirm();
        // After the confirm, the same request code 14 opens the chooser.
        assertEquals(14, forResult(screen, Intent.ACTION_CHOOSER).requestCode);

        // no write permission: the download is kept until it is granted
        tapUntilAsked(screen, "4_0", "summary.txt");
        confirm();
        // Without WRITE the confirmed download starts no service; it is held until the permission
        // result arrives.
        assertNull(system.getNextStartedService());
        ask = shadowOf(screen).getLastRequestedPermission();
        assertEquals(WRITE, ask.requestedPermissions[0]);
        // The request code is taken from the screen's own request, so the grant is delivered under
        // the code the screen chose.
        grant(screen, ask.requestCode, WRITE);
        Intent download = system.getNextStartedService();
        assertEquals("summary.txt", download.getStringExtra("file_name"));
        // The download URL is the server URL plus the session token and the file id, so the
        // service can fetch it without other headers.
        assertTrue(download.getStringExtra("url").startsWith(server.url() + "/download?token=" + AppPreferences.getInstance().getToken() + "&id="));
        // a file the server no longer has: a toast, no file and no notification
        FileUtil.downloadFile(screen, GreenHotelApi.getDownloadUrl(99999), "gone.txt");
        Robolectric.buildIntentService(DownloadService.class, system.getNextStartedService()).create().handleIntent();
        waitFor("the error toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网路异常，请稍后再尝试"));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "gone.txt").exists());
        // A failed download leaves no file and no notification; the error surfaces only as a
        // toast.
        assertTrue(notifications().isEmpty());

        // audited (status 3): an empty slot opens nothing, a filled slot's upload icon downloads
        MaterialFilePackageActivity audited = openFilePackage(3);
        waitFor("the saved slot", () -> slotImage(audited, 4).getDrawable() != null);
        slot(audited, "0_1").performClick();
        assertNull(forResult(audited, Intent.ACTION_CHOOSER));
        tapUntilAsked(audited, "4_1", "即将下载档案：summary.txt");
    }

    @Test
    public void facadePhotosAreAddedFromCameraAndAlbumPreviewedDeletedAndOnlyPreviewedOnceAudited() throws Exception {
        logIn();
        PictureInformationActivity screen = openPictures(1);
        FlexboxLayout grid = screen.findViewById(R.id.pictureSupportLayout);
        // WRITE is requested before the choice dialog, and no dialog shows until it is granted.
        screen.findViewById(R.id.addImages).performClick(); // asks for storage first
        assertEquals(WRITE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(noDialogShowing());
        // The pictures screen asks for storage with request code 1.
        grant(screen, 1, WRITE);
        assertEquals("请选择图片上传方式", confirmText());
        confirm(); // 拍照
        Intent camera = forResult(screen, MediaStore.ACTION_IMAGE_CAPTURE).intent;
        // The camera result carries no data, so the photo is written beforehand to the
        // external-storage path and RESULT_OK with a null intent is delivered.
        Files.write(new File(Environment.getExternalStorageDirectory(), "tmp_photo/tmp.jpg").toPath(), png());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The grid keeps one trailing child besides the photos, so one uploaded photo gives two
        // children.
        waitFor("the photo upload", () -> grid.getChildCount() == 2 && "上传完成".equals(ShadowToast.getTextOfLatestToast()));

        screen.findViewById(R.id.addImages).performClick();
        confirmDialog().findViewById(R.id.dialogCancelBtn).performClick(); // 相册
        File picked = new File(app().getCacheDir(), "front.png");
        Files.write(picked.toPath(), png());
        // The earlier upload left the same success toast, so it is cleared here or the wait below
        // would pass at once.
        ShadowToast.reset();
        shadowOf(screen).receiveResult(forResult(screen, Intent.ACTION_PICK).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor("the album upload", () -> grid.getChildCount() == 3 && "上传完成".equals(ShadowToast.getTextOfLatestToast()));

        // Child 1 is the second photo; its preview opens a pager over both photos, positioned at
        // index 1.
        grid.getChildAt(1).performClick();
        ViewPager pager = Robolectric.buildActivity(PreviewImageViewActivity.class, started(screen)).setup().get().findViewById(R.id.bigImgVp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Earlier starts are cleared so the check after the long press sees only what the press
        // itself started.
        shadowOf(screen).clearNextStartedActivities();
        longPress(grid.getChildAt(0));
        assertEquals("您确定要删除吗？", confirmText());
        // The release after a long press must not also count as a click and open the preview.
        assertNull(shadowOf(screen).getNextStartedActivity()); // letting go opens no preview
        confirm();
        waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, grid.getChildCount());

        // reopened once audited (status 3): the stored photo, no add, no delete, a tap previews
        PictureInformationActivity audited = openPictures(3);
        // Audited: no add button, and the tip says photos can be previewed.
        assertEquals(View.GONE, audited.findViewById(R.id.addImages).getVisibility());
        assertEquals("点击可预览", text(audited, R.id.pictureTipsText));
        FlexboxLayout stored = audited.findViewById(R.id.pictureSupportLayout);
        // One stored photo plus the trailing child gives two children.
        waitFor("the stored photo", () -> stored.getChildCount() == 2);
        // performLongClick returns false when no long-click handler took the press, so no delete
        // can start here.
        assertFalse(stored.getChildAt(0).performLongClick());
        assertTrue(noDialogShowing());
        stored.getChildAt(0).performClick();
        pager = Robolectric.buildActivity(PreviewImageViewActivity.class, started(audited)).setup().get().findViewById(R.id.bigImgVp);
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void aSubmitTheServerMissesAndAPhotoAnsweredByAnErrorPageAreToldAndCloseTheLoading() throws Exception {
        logIn();
        ActivityController<SelfReviewActivity> form = openForm();
        // Nothing listens on port 1 of the loopback address, so the connection fails at once; the
        // host must be restored afterwards because AppConfig.apiHost is static.
        AppConfig.apiHost = "http://127.0.0.1:1";
        form.get().findViewById(R.id.selfReviewSubmitBtn).performClick();
        confirm();
        waitFor("the network error", () -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must close even when the request fails, otherwise it would stay on
        // screen.
        waitFor("the loading dialog to close", ServerTestBase::noDialogShowing);

        AppConfig.apiHost = server.url();
        PictureInformationActivity screen = openPictures(1);
        // answerWithAnErrorPage comes from ServerTestBase and sets how the server answers the
        // upload that follows.
        answerWithAnErrorPage();
        screen.findViewById(R.id.addImages).performClick();
        grant(screen, 1, WRITE);
        confirm(); // 拍照
        Files.write(new File(Environment.getExternalStorageDirectory(), "tmp_photo/tmp.jpg").toPath(), png());
        shadowOf(screen).receiveResult(forResult(screen, MediaStore.ACTION_IMAGE_CAPTURE).intent, Activity.RESULT_OK, null);
        waitFor("the upload's error", () -> "请求异常，请稍后再尝试".equals(ShadowToast.getTextOfLatestToast()));
        // Only the trailing child remains, so the failed upload added no photo.
        assertEquals(1, ((FlexboxLayout) screen.findViewById(R.id.pictureSupportLayout)).getChildCount());
    }

    @Test
    public void afterADeleteAStoredPhotoPreviewsAtItsOwnPlace() throws Exception {
        logIn();
        HotelResourceInfo resources = new HotelResourceInfo();
        resources.setFacadeBuildingMaterialList(Arrays.asList(8, 9, 10));
        call(cb -> GreenHotelApi.submitHotelResource(1, resources, cb));
        PictureInformationActivity screen = openPictures(1);
        FlexboxLayout grid = screen.findViewById(R.id.pictureSupportLayout);
        // Three stored photos plus the trailing child give four children.
        waitFor("the stored photos", () -> grid.getChildCount() == 4);
        grid.getChildAt(0).performLongClick();
        confirm();
        waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Photo 9 has moved to index 0, so the pager must start at 0 over the two photos left.
        grid.getChildAt(0).performClick(); // photo 9, now first
        ViewPager pager = Robolectric.buildActivity(PreviewImageViewActivity.class, started(screen)).setup().get().findViewById(R.id.bigImgVp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void selfReviewScoresAreSetOnASubpageSavedAsADraftSubmittedAndShownAgain() {
        logIn();
        ActivityController<SelfReviewActivity> form = openForm();
        assertEquals("绿色饭店自评表", text(form.get(), R.id.toolbarTitle));
        assertEquals("0分", text(form.get(), R.id.selfReviewScoreText));
        String tree = texts(form.get().findViewById(R.id.selfReviewContentLayout));
        // Titles end with their own text, so the tree lists each section heading followed by its
        // items.
        assertTrue(tree, tree.startsWith("1. 基本要求\n证照齐全\n环保达标\n2. 节能管理\n能源计量\n节水措施\n"));

        row(form.get(), "证照齐全").performClick();
        Intent toSubpage = started(form.get());
        // The subpage learns which item to show only from the "path" extra.
        assertEquals("1.1", toSubpage.getStringExtra("path"));
        // The subpage is built from the parcelled intent, so extras that do not survive parcelling
        // would show up here.
        SelfReviewSubpageActivity subpage = Robolectric.buildActivity(SelfReviewSubpageActivity.class, toSubpage).setup().get();
        assertEquals("饭店持有的各类证照", text(subpage, R.id.selfReviewSubpageNameText));
        option(subpage, "营业执照", "1分").performClick();
        option(subpage, "卫生许可", "1分").performClick();
        // Checked again after the second tap, so picking one option must not clear the other
        // item's.
        assertTrue(option(subpage, "营业执照", "1分").isChecked());
        subpage.findViewById(R.id.selfReviewSubpabeSaveBtn).performClick();
        waitFor("the subpage's save", subpage::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        form.pause().resume();
        // Each option is worth 1 point, so the two picks give a total of 2.
        assertEquals("2分", text(form.get(), R.id.selfReviewScoreText));
        assertTrue(texts(form.get().findViewById(R.id.selfReviewContentLayout)).contains("证照齐全\n2分\n"));
        // The subpage's save left the same success toast, so it is cleared before waiting on the
        // draft's save.
        ShadowToast.reset();
        form.get().findViewById(R.id.selfReviewSaveBtn).performClick();
        waitFor("the draft", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // hubText builds a fresh hub that reads the server's state, so this shows the draft did
        // not mark the item filled.
        assertEquals("未填写", hubText(R.id.materialSelfCheckText)); // a draft is not the item filled

        form.get().findViewById(R.id.selfReviewSubmitBtn).performClick();
        assertEquals("提交后将无法修改", confirmText());
        confirm();
        waitFor("the submit", () -> form.get().isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已填写", hubText(R.id.materialSelfCheckText));

        // A form opened anew shows the submitted 2 points, so the scores were stored and merged
        // back in.
        SelfReviewActivity again = openForm().get();
        assertEquals("2分", text(again, R.id.selfReviewScoreText));
        assertTrue(texts(again.findViewById(R.id.selfReviewContentLayout)).contains("证照齐全\n2分\n"));
    }

    @Test
    public void aPickOfOneWaySetsItsSiblingsToZeroAndASubpageWithoutAPathStopsAtItsDialog() {
        logIn();
        ActivityController<SelfReviewActivity> form = openForm();
        row(form.get(), "节水措施").performClick();
        SelfReviewSubpageActivity subpage = Robolectric.buildActivity(SelfReviewSubpageActivity.class, started(form.get())).setup().get();
        option(subpage, "全部客房使用节水器具", "4分").performClick();
        option(subpage, "部分客房使用节水器具", "2分").performClick(); // 择一: the other way drops to 0
        // The sibling now shows its 0 option as checked, not merely its 4-point option as
        // unchecked.
        assertTrue(option(subpage, "全部客房使用节水器具", "0分").isChecked());
        assertFalse(option(subpage, "全部客房使用节水器具", "4分").isChecked());
        subpage.findViewById(R.id.selfReviewSubpabeSaveBtn).performClick();
        waitFor("the subpage's save", subpage::isFinishing);
        form.pause().resume();
        assertEquals("2分", text(form.get(), R.id.selfReviewScoreText));

        // Only the status extra is given, with no "path", which puts the subpage on its error
        // path.
        ActivityController<SelfReviewSubpageActivity> broken = Robolectric.buildActivity(SelfReviewSubpageActivity.class, status(1)).setup();
        assertEquals("页面有些问题，请重启APP或联系客服", confirmText());
        assertEquals(0, ((ViewGroup) broken.get().findViewById(R.id.selfReviewSubpageContentLayout)).getChildCount());
        confirm();
        assertTrue(broken.get().isFinishing());
    }

    // ---- helpers

    private static final String MOBILE = "13800000000", READ = Manifest.permission.READ_EXTERNAL_STORAGE,
            WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** Logs the seeded hotel user in on the login screen, then loads the hotel as the home screen does. */
    private void logIn() {
        // logInOnTheLoginScreen comes from ServerTestBase; a successful login must start the main
        // screen.
        LoginActivity login = logInOnTheLoginScreen(MOBILE);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        // The hotel is loaded directly, passing null, because the main screen is never built and
        // so does not load it itself.
        SessionHelper.loadHotelInfo(null);
        // Later screens read the hotel from AppPreferences, so the test waits until it is stored
        // there.
        waitFor("the hotel", () -> AppPreferences.getInstance().getHotelInfo() != null);
    }

    /** The intent of the screen the app started next (ARouter may start it a moment later), delivered as the system does: parcelled. */
    private static Intent started(Activity from) {
        // A one-element array lets the polling lambda hand the intent out of the wait.
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Writing the intent to a Parcel and reading it back keeps only what survives parcelling,
        // as on a device.
        Parcel parcel = Parcel.obtain();
        next[0].writeToParcel(parcel, 0);
        // The read must start from position 0, or createFromParcel would read past the written
        // data.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** The next activity the screen started for a result with this action (skipping permission requests), or null. */
    private static ShadowActivity.IntentForResult forResult(Activity screen, String action) {
        ShadowActivity.IntentForResult next;
        // Each poll consumes one queued request, so entries with another action, such as
        // permission screens, are dropped; it returns null once the queue is empty.
        do next = shadowOf(screen).getNextStartedActivityForResult(); while (next != null && !action.equals(next.intent.getAction()));
        return next;
    }

    /** Runs one of the app's calls and waits for its answer. */
    private static void call(Consumer<ResponseCallback> request) {
        AtomicBoolean ok = new AtomicBoolean(), done = new AtomicBoolean();
        // The callback records the outcome in two flags; the wait and the assertion below read
        // them.
        request.accept(new ResponseCallback() {
            public void onSuccess(String body) { ok.set(true); }

            public void onFailure() { done.set(true); }
        });
        waitFor("the answer", done::get);
        assertTrue(ok.get());
    }

    /** Taps the details screen's material row and opens the hub from the intent it starts. */
    private static ActivityController<ApplicationMaterialActivity> openHub(ApplicationDetailsActivity details) {
        // The material row stays hidden until the details have loaded, so a tap before that would
        // start nothing.
        waitFor("the details", () -> details.findViewById(R.id.detailsRequestMaterialLayout).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.detailsRequestMaterialLayout).performClick();
        ActivityController<ApplicationMaterialActivity> hub = Robolectric.buildActivity(ApplicationMaterialActivity.class, started(details)).setup();
        // An empty label means the material has not been loaded yet.
        waitFor("the material", () -> !text(hub.get(), R.id.materialSelfCheckText).isEmpty());
        return hub;
    }

    /** The hub's four item labels. */
    private static String items(Activity hub) {
        StringBuilder labels = new StringBuilder();
        // Order is self-review, report, file package, pictures, matching the rows in the first
        // test.
        for (int id : new int[]{R.id.materialSelfCheckText, R.id.materialReportText, R.id.materialFilePackageText, R.id.materialPicResourceText})
            labels.append(text(hub, id)).append('\n');
        return labels.toString();
    }

    /** The hub's label for an item now. */
    private static String hubText(int id) {
        // A fresh hub with status 1 is built on each call, so it reflects the server's state at
        // that moment and not a cached screen.
        ApplicationMaterialActivity hub = Robolectric.buildActivity(ApplicationMaterialActivity.class, status(1)).setup().get();
        waitFor("the material", () -> !text(hub, id).isEmpty());
        return text(hub, id);
    }

    /** The extra the hub passes to each item's screen. */
    private static Intent status(int status) {
        // Every item screen reads this extra, and 3 is the audited, read-only status used in the
        // tests.
        return new Intent().putExtra("RequestMaterialStatus", status);
    }

    /** The self-review form as the hub opens it, once the saved scores are merged in. */
    private static ActivityController<SelfReviewActivity> openForm() {
        ActivityController<SelfReviewActivity> form = Robolectric.buildActivity(SelfReviewActivity.class, status(1)).setup();
        // The form is ready only once its loading dialog has closed.
        waitFor("the saved scores", ServerTestBase::noDialogShowing);
        return form;
    }

    /**
     * Reads a TextView's current text by id; the view with that id must be a TextView or the cast
     * fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The file package screen as the hub opens it, once its slots are loaded. */
    private static MaterialFilePackageActivity openFilePackage(int status) {
        MaterialFilePackageActivity screen = Robolectric.buildActivity(MaterialFilePackageActivity.class, status(status)).setup().get();
        // The screen shows a loading dialog while its slots load, so no dialog means they are in.
        waitFor("the slots", ServerTestBase::noDialogShowing);
        return screen;
    }

    /** A slot's row ("i_0", download) or upload image ("i_1"), as the layout tags them. */
    private static View slot(Activity screen, String tag) {
        // Searches from the content root, so a tag is found wherever it sits in the screen's
        // layout.
        return screen.findViewById(android.R.id.content).findViewWithTag(tag);
    }

    /** The row's head image, which shows whether the slot holds a file. */
    private static ImageView slotImage(Activity screen, int slot) {
        // Child 0 of a slot's row is its head image; slot 2 reads the row tagged "2_0".
        return (ImageView) ((ViewGroup) slot(screen, slot + "_0")).getChildAt(0);
    }

    /** Answers the file chooser the screen opened with the given document. */
    private static void pick(Activity screen, int requestCode, Uri document) {
        ShadowActivity.IntentForResult chooser = forResult(screen, Intent.ACTION_CHOOSER);
        // The request code tells which slot opened the chooser.
        assertEquals(requestCode, chooser.requestCode);
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(document));
    }

    /** Taps a slot until its dialog names the file (the names arrive after the slots), cancelling earlier asks. */
    private static void tapUntilAsked(Activity screen, String tag, String message) {
        waitFor("the file names", () -> {
            // Each tap opens a new dialog, so a dialog that does not yet name the file is
            // cancelled below before the next try.
            slot(screen, tag).performClick();
            if (confirmText().contains(message)) return true;
            confirmDialog().findViewById(R.id.dialogCancelBtn).performClick();
            return false;
        });
    }

    /** The user allows the permission the screen asked for. */
    private static void grant(Activity screen, int requestCode, String permission) {
        // The shadow application is granted first, so any permission check the screen makes in its
        // callback sees the grant.
        shadowOf(app()).grantPermissions(permission);
        // onRequestPermissionsResult is called directly, as the system would call it after the
        // user answers.
        screen.onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /**
     * The application Robolectric runs the tests in.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Every notification posted through the NotificationManager shadow that is still present, so
     * one replaced under the same id counts once.
     */
    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Opens the pictures once the stored photos' list is in: a photo added before it would be dropped with the old list. */
    private static PictureInformationActivity openPictures(int status) throws Exception {
        PictureInformationActivity screen = Robolectric.buildActivity(PictureInformationActivity.class, status(status)).setup().get();
        // waitForCalls comes from ServerTestBase; it lets the list request finish before the test
        // adds or deletes photos.
        waitForCalls(); // the stored photos' list
        return screen;
    }

    /** A small real PNG, as a camera or album hands over. */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new 8x8 RGB image has all-zero pixels, so it encodes as a small black PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** The first view under root whose text ends with the given one (titles carry their path first). */
    private static View withText(View root, String text) {
        // The root itself is tested first, then its children depth-first, so the first match in
        // layout order is returned.
        if (root instanceof TextView && ((TextView) root).getText().toString().endsWith(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The form's row showing this title. */
    private static View row(Activity form, String title) {
        // The title must be on the form, or view is null and the loop below throws.
        View view = withText(form.findViewById(R.id.selfReviewContentLayout), title);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The option button with this text in the subpage card whose title or description ends with item. */
    private static RadioButton option(Activity subpage, String item, String button) {
        View card = withText(subpage.findViewById(R.id.selfReviewSubpageContentLayout), item);
        while (withText(card, button) == null) card = (View) card.getParent();
        return (RadioButton) withText(card, button);
    }

    /** Holds a finger on the view past the long-press time, then lets go. */
    private static void longPress(View view) {
        // One down time is used for both events, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Running the main looper past the long-press timeout, plus a margin, lets the view's
        // long-press callback fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // Idling after the release runs anything the release posted, such as a click, so a wrongly
        // started preview would show up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the newest dialog that is still showing and has an OK button; dialogs without that
     * button are skipped, and none throws an AssertionError.
     */
    private static Dialog confirmDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.dialogOkBtn) != null) return shown.get(i);
        }
        throw new AssertionError("no confirm dialog is showing");
    }

    /**
     * The message of the confirm dialog on top.
     */
    private static String confirmText() {
        return ((TextView) confirmDialog().findViewById(R.id.dialogMsgText)).getText().toString();
    }

    /**
     * Presses OK on the confirm dialog on top.
     */
    private static void confirm() {
        confirmDialog().findViewById(R.id.dialogOkBtn).performClick();
    }
}
