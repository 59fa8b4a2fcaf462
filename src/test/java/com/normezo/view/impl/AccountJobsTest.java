/*
 * Drives the account screens end to end on Robolectric against the test server held in the base
 * class. It covers the welcome screen's update check and APK download, captcha login, signup, the
 * hotel verification form with its area picker and photo uploads, and logout. Static helpers build
 * activities, type and click by view id, advance the main looper's virtual clock and retry
 * conditions through waitFor. Navigation is followed by taking the next started Intent from the
 * shadow application and building the target activity from it. Tests judge outcomes by toasts, the
 * latest dialog, AppPreferences and the server's own records, which rejectHotel also edits
 * directly.
 */
package com.normezo.view.impl;

import android.Manifest;
import android.app.*;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.alibaba.fastjson.JSONObject;
import com.normezo.ServerTestBase;
import com.normezo.common.AppPreferences;
import com.normezo.common.update.APKDownloadService;
import com.normezo.common.update.UpdateCacheDir;
import com.normezo.hotel.R;
import com.normezo.model.domain.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start and update check, log in, sign up, verify the hotel and log out, on the screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTestBase {

    /** Keeps every progress the app posts: the real shadow keeps only the notifications still shown. */
    @Implements(NotificationManager.class)
    public static class RecordingNotificationManager extends ShadowNotificationManager {
        /**
         * Static, so it survives between instances; the one test using this shadow clears it
         * before starting.
         */
        static final List<Integer> progress = new ArrayList<>();

        @Implementation
        @Override
        protected void notify(String tag, int id, Notification notification) {
            // Bundle.getInt gives 0 for a notification that carries no progress extra, so such a
            // notification is recorded as 0.
            progress.add(notification.extras.getInt(Notification.EXTRA_PROGRESS));
            // Delegating keeps the shadow's own count of shown notifications working, which the
            // download test checks afterwards.
            super.notify(tag, id, notification);
        }
    }

    /**
     * A mobile the server already holds as a verified hotel user: logging in with it reaches
     * MainActivity with verified 3, and signing up with it is refused.
     */
    private static final String HOTEL_USER = "13800000000";

    // ---- helpers

    private static String text(Object in, int id) {
        // Only an Activity or a Dialog is accepted; any other object, or a view that is not a
        // TextView, fails with ClassCastException.
        return ((TextView) (in instanceof Activity ? ((Activity) in).findViewById(id) : ((Dialog) in).findViewById(id))).getText().toString();
    }

    private static Dialog dialog() {
        // The newest dialog Robolectric has recorded, which may already be dismissed; callers
        // check isShowing where that matters.
        return ShadowDialog.getLatestDialog();
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // setup drives the activity through create, start and resume until it is visible, so its
        // views can be found and clicked at once.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void idle(long ms) {
        // Runs every task due within ms of virtual time; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so callers reset ShadowToast first when the same text
        // could still be there from earlier.
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen the app opened next, built from the Intent it started, as Android would. */
    private static <T extends Activity> T next(Class<T> cls) {
        // A one-element array, because the lambda may only capture effectively final locals.
        Intent[] started = new Intent[1];
        waitFor("the app to open " + cls.getSimpleName(), () -> {
            // getNextStartedActivity consumes each Intent, so Intents for other screens seen while
            // waiting are dropped.
            Intent i = app().getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        // Building from the captured Intent hands its extras to the new activity.
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    private void askCaptcha(Activity a, int phoneEdit, int captchaBtn, String mobile) {
        type(a, phoneEdit, mobile);
        // Reset before the click, so an older success toast cannot satisfy the wait.
        ShadowToast.reset();
        click(a, captchaBtn);
        waitForToast(a.getString(R.string.tips_send_captcha_success));
        // A non-null code shows that the request reached the server for this mobile.
        assertNotNull(server.captchaFor(mobile));
    }

    private LoginActivity logIn(String mobile) {
        LoginActivity login = start(LoginActivity.class);
        askCaptcha(login, R.id.loginPhoneEdit, R.id.loginGetCaptchaBtn, mobile);
        type(login, R.id.loginCaptchaEdit, server.captchaFor(mobile));
        // Returns without waiting; callers follow with next to see which screen the login led to.
        click(login, R.id.loginBtn);
        return login;
    }

    private static SignupActivity signupScreen() {
        click(start(LoginActivity.class), R.id.loginSignupBtn);
        return next(SignupActivity.class);
    }

    /** A new user signs up on the app and lands on the hotel verification form. */
    private AuthActivity signUp(String mobile) {
        // Each step waits on its own toast or screen, so the signup request is only sent after the
        // captcha has been issued.
        SignupActivity signup = signupScreen();
        type(signup, R.id.signupNameEdit, "赵六");
        type(signup, R.id.signupEmailEdit, "zhao@hotel.example");
        askCaptcha(signup, R.id.signupPhoneEdit, R.id.signupGetCaptchaBtn, mobile);
        type(signup, R.id.signupCaptchaEdit, server.captchaFor(mobile));
        click(signup, R.id.signupBtn);
        return next(AuthActivity.class);
    }

    private static void waitForStart(WelcomeActivity welcome) {
        // Each retry advances 200 ms; finishing is the sign that the welcome screen has moved on.
        waitFor("the update check and the second's wait", () -> { idle(200); return welcome.isFinishing(); });
    }

    private static List<ListView> listViews(View v, List<ListView> found) {
        // Depth-first and pre-order, so ListViews come back in view-tree order: province, city and
        // county in the picker.
        if (v instanceof ListView) found.add((ListView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) listViews(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Picks the area in CityPickerTask's picker: province, city and county at these rows. */
    private static void pickArea(AuthActivity auth, int... rows) {
        click(auth, R.id.hotelAreaText);
        // The dialog can exist before its lists are attached, so both conditions are waited for.
        waitFor("the area picker", () -> dialog() instanceof AlertDialog
                && !listViews(dialog().getWindow().getDecorView(), new ArrayList<>()).isEmpty());
        AlertDialog picker = (AlertDialog) dialog();
        List<ListView> columns = listViews(picker.getWindow().getDecorView(), new ArrayList<>());
        // rows[c] is clicked in column c with a null view, for example (0, 1, 1) gives the first
        // province, its second city and that city's second county, shown as 福建省 厦门市 湖里区.
        for (int c = 0; c < rows.length; c++) columns.get(c).performItemClick(null, rows[c], rows[c]);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posts, so the area text is filled before the caller
        // reads it.
        idle(0);
    }

    /** Taps a photo, chooses camera or album in PhotoPicker's dialog and answers as that app would: with a JPEG. */
    private static void pickPhoto(AuthActivity auth, int imageId, boolean camera) throws Exception {
        click(auth, imageId);
        Dialog dialog = dialog();
        assertEquals("请选择图片上传方式", text(dialog, R.id.dialogMsgText));
        // The OK button chooses the camera and Cancel the album.
        dialog.findViewById(camera ? R.id.dialogOkBtn : R.id.dialogCancelBtn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, asked.intent.getAction());
        // The camera writes to the Uri it was handed, so the test places the JPEG at that path
        // itself; an album photo can be any file and is returned as the result's data.
        File image = camera ? new File(Environment.getExternalStorageDirectory(), "tmp_photo/tmp.jpg") // the camera's EXTRA_OUTPUT
                : new File(auth.getCacheDir(), "gallery/photo.jpg");
        if (camera) {
            assertEquals("com.normezo.hotel.fileprovider", ((Uri) asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        }
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank 320 by 200 bitmap, compressed to JPEG at quality 90, stands as the picked
            // photo.
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A camera result carries no data Intent, because the photo is already at EXTRA_OUTPUT.
        shadowOf(auth).receiveResult(asked.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(image)));
    }

    private static void waitForPhotoIds(AuthActivity auth) {
        // Each id text is filled from an upload's answer, so both being non-empty means both
        // uploads have finished.
        waitFor("the uploads' ids", () -> !text(auth, R.id.hotelLicenseIdText).isEmpty() && !text(auth, R.id.hotelDataPromiseIdText).isEmpty());
    }

    /** Fills the form as a user does, both photos included. */
    private static void fillForm(AuthActivity auth) throws Exception {
        type(auth, R.id.hotelNameEdit, "海滨假日酒店");
        type(auth, R.id.hotelCreditCodeEdit, "91350500000000002Y");
        pickArea(auth, 0, 1, 1);
        // The spaces are trimmed by the app: the server later holds the address without them.
        type(auth, R.id.hotelAddressEdit, " 环岛路9号 ");
        // The second type is the subordinate one, stored as type 1 and requiring a parent hotel.
        click(auth, R.id.hotelTypeRadio2);
        type(auth, R.id.hotelAttributionEdit, "示例绿色饭店");
        // Granted up front, so each photo tap opens the camera-or-album dialog instead of a
        // permission request.
        app().grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPhoto(auth, R.id.hotelLicenseImage, true);
        pickPhoto(auth, R.id.hotelDataPromiseImage, false);
        waitForPhotoIds(auth);
        type(auth, R.id.contactNameEdit, "赵六");
        type(auth, R.id.contactPhoneNumberEdit, "13700000002");
        type(auth, R.id.contactTelphoneEdit, "0595-22345678");
        type(auth, R.id.contactEmailEdit, "zhao@hotel.example");
    }

    /** Taps the button and waits for the toast (the hotel form polls its uploads every 200 ms). */
    private static void press(Activity a, int button, String toast) {
        ShadowToast.reset();
        click(a, button);
        // Lets the form's 200 ms upload poll run once before the toast is awaited.
        idle(200);
        waitForToast(toast);
    }

    private static void submit(AuthActivity auth, int toast) {
        press(auth, R.id.authSubmitBtn, auth.getString(toast));
    }

    /** A photo fitted to its view, not the layout's add icon. */
    private static boolean loaded(Activity a, int imageId) {
        ImageView view = a.findViewById(imageId);
        // An exact match of width and height with the laid-out view shows the photo was decoded
        // and scaled to it.
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == view.getWidth()
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == view.getHeight();
    }

    /** What the server holds for the signed-in user's hotel. */
    private JSONObject serverHotel() throws Exception {
        // Asks the server directly with the stored token, bypassing the app, and returns the
        // response's data object.
        try (InputStream in = new URL(server.url() + "/get_hotel_info?token=" + AppPreferences.getInstance().getToken()).openStream()) {
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    /** The reviewers' refusal, which this edition has no screen for: set on the server's record. */
    private void rejectHotel(String mobile) throws Exception {
        Object hotel = hotelRecord(mobile);
        // The record's verified field is set through reflection to 2, which the app then treats as
        // rejected.
        Field verified = hotel.getClass().getDeclaredField("verified");
        verified.setAccessible(true);
        verified.setInt(hotel, 2);
    }

    private static Dialog updateDialog(WelcomeActivity welcome) {
        // the check's progress dialog shows first, until the answer replaces it with the update dialog
        waitFor("the update dialog", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.dialogTitleText) != null);
        Dialog dialog = dialog();
        // Title and message together identify the update dialog; the progress dialog has neither.
        assertEquals(welcome.getString(R.string.android_auto_update_dialog_title), text(dialog, R.id.dialogTitleText));
        assertTrue(text(dialog, R.id.dialogMsgText).contains("修复已知问题"));
        return dialog;
    }

    // ---- start and update check

    @Test
    public void anOptionalUpdateCanBeCancelledAndTheAppGoesOn() {
        // false makes the offered update optional; the forced-update test passes true.
        server.setUpdate(2, false);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        Dialog dialog = updateDialog(welcome);
        assertEquals(welcome.getString(R.string.android_auto_update_dialog_btn_download), text(dialog, R.id.dialogOkBtn));
        dialog.findViewById(R.id.dialogCancelBtn).performClick();
        // Cancel dismisses the dialog at once, and no download service is started.
        assertFalse(dialog.isShowing());
        waitForStart(welcome);
        next(LoginActivity.class);
        assertNull(app().getNextStartedService());
    }

    @Test
    @Config(shadows = RecordingNotificationManager.class)
    public void downloadSavesTheApkWithProgressAndHandsItToTheInstaller() throws Exception {
        // The static list may hold values from an earlier test in the same run.
        RecordingNotificationManager.progress.clear();
        server.setUpdate(2, false);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The download button starts the service; its Intent, with the apk_url extra, is captured
        // for running it below.
        updateDialog(welcome).findViewById(R.id.dialogOkBtn).performClick();
        Intent started = app().getNextStartedService();
        assertEquals(APKDownloadService.class.getName(), started.getComponent().getClassName());
        waitForStart(welcome); // the optional download lets the app go on
        next(LoginActivity.class);

        // The IntentService is run synchronously on the test thread through handleIntent.
        Robolectric.buildIntentService(APKDownloadService.class, started).create().handleIntent();
        try (InputStream in = new URL(started.getStringExtra("apk_url")).openStream()) {
            // The saved app.apk must match byte for byte what apk_url serves.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(UpdateCacheDir.getDirectory(welcome), "app.apk").toPath()));
        }
        List<Integer> progress = RecordingNotificationManager.progress;
        // More than one value ending at 100 shows intermediate progress was posted, not only
        // completion.
        assertTrue(progress.toString(), progress.size() > 1 && progress.get(progress.size() - 1) == 100);
        // The shadow counts the notifications still shown, so 0 means the progress notification
        // was cancelled.
        assertEquals(0, shadowOf(welcome.getSystemService(NotificationManager.class)).size()); // cancelled when done
        Intent install = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", install.getAction() + " " + install.getType());
        // update_paths.xml names cache/update "update"
        assertEquals("content://com.normezo.hotel.update.provider/update/app.apk", install.getData().toString());
        // Without the read grant the installer could not open the content Uri.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aForcedUpdateOffersOnlyTheDownload() {
        server.setUpdate(2, true);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        Dialog dialog = updateDialog(welcome);
        // With the cancel button gone, download is the only action.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogCancelBtn).getVisibility());
        dialog.findViewById(R.id.dialogOkBtn).performClick();
        assertEquals(APKDownloadService.class.getName(),
                app().getNextStartedService().getComponent().getClassName());
        // Three seconds is well past the welcome screen's wait, yet it does not finish.
        idle(3000);
        assertFalse(welcome.isFinishing()); // no way on but the new version
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    // ---- log in

    @Test
    public void aVerifiedHotelUserLogsInToTheMainPageAndIsLetInAtTheNextStart() {
        LoginActivity login = logIn(HOTEL_USER);
        next(MainActivity.class);
        // The login screen finishes only after MainActivity is started.
        waitFor("the login screen to close", login::isFinishing);
        UserInfo user = AppPreferences.getInstance().getUserInfo();
        assertEquals(HOTEL_USER, user.getPhoneNumber());
        assertEquals(3, user.getVerified());
        assertFalse(user.getToken().isEmpty());
        // The token is stored both inside UserInfo and on its own.
        assertEquals(user.getToken(), AppPreferences.getInstance().getToken());

        // A new start with the stored session skips the login screen.
        waitForStart(start(WelcomeActivity.class));
        next(MainActivity.class);
    }

    @Test
    public void loginRefusesBadInputAndCountsDownTheCaptchaButton() {
        LoginActivity login = start(LoginActivity.class);
        Button captchaBtn = login.findViewById(R.id.loginGetCaptchaBtn);
        type(login, R.id.loginPhoneEdit, "12800000000"); // Validator refuses it before any request
        press(login, R.id.loginGetCaptchaBtn, login.getString(R.string.tips_not_input_phone));
        assertNull(server.captchaFor("12800000000"));
        assertTrue(captchaBtn.isEnabled());

        askCaptcha(login, R.id.loginPhoneEdit, R.id.loginGetCaptchaBtn, HOTEL_USER);
        List<String> shown = new ArrayList<>(), expected = new ArrayList<>();
        // The labels expected from 60 down to 1, formatted as the button formats them.
        for (int left = 60; left >= 1; left--) expected.add(String.format(login.getString(R.string.hint_btn_seconds), left));
        long start = SystemClock.uptimeMillis();
        // Sampling every 100 ms records each label change once; the 62 s bound ends the loop if
        // the button never re-enables.
        while (!captchaBtn.isEnabled() && SystemClock.uptimeMillis() - start < 62000) { // the button, disabled, counts down
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(captchaBtn.getText().toString())) shown.add(captchaBtn.getText().toString());
            idle(100);
        }
        assertEquals(expected, shown);
        // Re-enabled only after at least 60 s of virtual time.
        assertTrue(captchaBtn.isEnabled() && SystemClock.uptimeMillis() - start >= 60000);
        assertEquals(login.getString(R.string.hint_btn_get_captcha), captchaBtn.getText().toString());

        // saripaar's lengths, shown on the fields
        type(login, R.id.loginPhoneEdit, "1380000");
        type(login, R.id.loginCaptchaEdit, "123");
        click(login, R.id.loginBtn);
        assertEquals("请输入11位手机号码", String.valueOf(((EditText) login.findViewById(R.id.loginPhoneEdit)).getError()));
        assertEquals("请输入6位验证码", String.valueOf(((EditText) login.findViewById(R.id.loginCaptchaEdit)).getError()));

        // a wrong captcha: the server's message, and the user stays here with nothing stored
        type(login, R.id.loginPhoneEdit, HOTEL_USER);
        // Picks a code that is sure to differ from the one the server issued.
        type(login, R.id.loginCaptchaEdit, server.captchaFor(HOTEL_USER).equals("000000") ? "111111" : "000000");
        click(login, R.id.loginBtn);
        waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        // No UserInfo is stored after a refused login.
        assertNull(AppPreferences.getInstance().getUserInfo());
    }

    // ---- sign up

    @Test
    public void aNewUserSignsUpAndIsSentToVerifyTheHotelAlsoAtLogin() {
        SignupActivity signup = signupScreen();
        type(signup, R.id.signupNameEdit, "张三");
        type(signup, R.id.signupEmailEdit, "zhang@hotel.example");
        askCaptcha(signup, R.id.signupPhoneEdit, R.id.signupGetCaptchaBtn, "13700000001");
        Button captchaBtn = signup.findViewById(R.id.signupGetCaptchaBtn);
        // Right after the request the button is disabled and shows 60.
        assertFalse(captchaBtn.isEnabled());
        assertEquals(String.format(signup.getString(R.string.hint_btn_seconds), 60), captchaBtn.getText().toString());
        type(signup, R.id.signupCaptchaEdit, server.captchaFor("13700000001"));
        click(signup, R.id.signupBtn);

        next(AuthActivity.class);
        // The success toast is read only after AuthActivity has opened.
        assertEquals(signup.getString(R.string.tips_signup_success), ShadowToast.getTextOfLatestToast());
        assertTrue(signup.isFinishing());
        UserInfo user = AppPreferences.getInstance().getUserInfo();
        assertEquals("张三", user.getName());
        // A new user starts with verified 0, the state that sends them to verification.
        assertEquals(0, user.getVerified());
        assertEquals(user.getToken(), AppPreferences.getInstance().getToken());

        LoginActivity login = logIn("13700000001"); // unverified: sent to the verification again
        next(AuthActivity.class);
        assertEquals(login.getString(R.string.tips_login_on_auth), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing()); // it stays under the verification screen
    }

    @Test
    public void signupChecksItsFieldsInOrderAndShowsTheServersRefusal() {
        SignupActivity signup = signupScreen();
        // With every field empty the name is reported first, then each later field in turn once
        // the earlier ones pass.
        press(signup, R.id.signupBtn, signup.getString(R.string.tips_not_input_name));
        type(signup, R.id.signupNameEdit, "李四");
        // An address with nothing after the at sign is refused as an email.
        type(signup, R.id.signupEmailEdit, "li@");
        press(signup, R.id.signupBtn, signup.getString(R.string.tips_not_input_email));
        type(signup, R.id.signupEmailEdit, "li@hotel.example");
        type(signup, R.id.signupPhoneEdit, "1380000");
        press(signup, R.id.signupBtn, signup.getString(R.string.tips_not_input_phone));
        type(signup, R.id.signupPhoneEdit, HOTEL_USER);
        // Name, email and mobile pass; the empty captcha is refused.
        press(signup, R.id.signupBtn, signup.getString(R.string.tips_not_input_captcha));
        // a mobile that already has an account: the server's answer, nothing stored
        askCaptcha(signup, R.id.signupPhoneEdit, R.id.signupGetCaptchaBtn, HOTEL_USER);
        type(signup, R.id.signupCaptchaEdit, server.captchaFor(HOTEL_USER));
        click(signup, R.id.signupBtn);
        waitForToast("该手机号已注册，请直接登录");
        // The refusal leaves the user on the signup screen.
        assertFalse(signup.isFinishing());
        assertNull(AppPreferences.getInstance().getUserInfo());
    }

    // ---- verify the hotel

    @Test
    public void aNewUserVerifiesTheHotelWithAreaTypeAndBothPhotos() throws Exception {
        AuthActivity auth = signUp("13700000002");
        assertEquals(auth.getString(R.string.title_auth), text(auth, R.id.toolbarTitle));
        EditText attribution = auth.findViewById(R.id.hotelAttributionEdit);
        click(auth, R.id.hotelTypeRadio1); // an independent hotel has no parent
        assertFalse(attribution.isEnabled());
        // An independent hotel disables the parent field and shows the none hint.
        assertEquals(auth.getString(R.string.hint_input_none), attribution.getHint().toString());

        // the first photo asks for the storage permission, then offers camera or album
        click(auth, R.id.hotelLicenseImage);
        // The first photo tap requests the storage permission rather than opening the choice
        // dialog.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(auth).getLastRequestedPermission().requestedPermissions[0]);
        app().grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allows
        // The callback is invoked by hand with the granted result, after which the choice dialog
        // appears.
        auth.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("上传图片", text(dialog(), R.id.dialogTitleText));
        dialog().dismiss();

        fillForm(auth);
        assertEquals("福建省 厦门市 湖里区", text(auth, R.id.hotelAreaText));
        assertTrue(attribution.isEnabled());
        assertTrue(loaded(auth, R.id.hotelLicenseImage) && loaded(auth, R.id.hotelDataPromiseImage));
        String licenseId = text(auth, R.id.hotelLicenseIdText), promiseId = text(auth, R.id.hotelDataPromiseIdText);
        // Each upload gets its own id.
        assertNotEquals(licenseId, promiseId);

        submit(auth, R.string.tips_submit_auth_success);
        next(MainActivity.class);
        assertTrue(auth.isFinishing());
        JSONObject hotel = serverHotel();
        // The fields are joined so one comparison shows them all; type 1 and the trimmed address
        // come from the form.
        assertEquals("海滨假日酒店/福建省/厦门市/湖里区/环岛路9号/1/示例绿色饭店/0595-22345678", String.join("/", hotel.getString("name"),
                hotel.getString("address_p"), hotel.getString("address_c"), hotel.getString("address_a"), hotel.getString("address"),
                hotel.getString("type"), hotel.getString("parent_hotel_name"), hotel.getString("phone")));
        // Each photo array holds exactly the id shown on the form.
        assertEquals("[" + licenseId + "]", hotel.getJSONArray("business_licenses").toJSONString());
        assertEquals("[" + promiseId + "]", hotel.getJSONArray("responsibilitys").toJSONString());
        // After submitting, the hotel is pending with verified 1.
        assertEquals(1, hotel.getIntValue("verified"));
    }

    @Test
    public void hotelSubmitChecksTheFieldsInTurnAndTheMissingTemplateIsReported() throws Exception {
        AuthActivity auth = signUp("13700000003");
        // Each refusal names the first field still failing, so fields are filled one by one in
        // form order.
        submit(auth, R.string.hint_input_hotel_name);
        type(auth, R.id.hotelNameEdit, "山景酒店");
        submit(auth, R.string.hint_input_credit_code);
        type(auth, R.id.hotelCreditCodeEdit, "91350500000000003Z");
        submit(auth, R.string.tips_not_input_area);
        pickArea(auth, 0, 0, 0);
        submit(auth, R.string.tips_not_input_address);
        type(auth, R.id.hotelAddressEdit, "山路1号");
        // With the text fields filled, the missing license photo is refused next.
        submit(auth, R.string.tips_not_select_license);

        fillForm(auth);
        // Parallel arrays pairing each contact field with a value it refuses and the toast
        // expected; the good value is put back each time so only one field is wrong at once.
        int[] fields = {R.id.contactNameEdit, R.id.contactPhoneNumberEdit, R.id.contactTelphoneEdit, R.id.contactEmailEdit};
        String[] refused = {"", "0595-2234567", "22-33", "zhao@"};
        int[] toasts = {R.string.tips_not_input_contact_name, R.string.tips_not_input_phone, R.string.tips_not_input_telphone, R.string.hint_input_email};
        for (int i = 0; i < fields.length; i++) { // mobile, telephone and email by Validator
            String good = text(auth, fields[i]);
            type(auth, fields[i], refused[i]);
            submit(auth, toasts[i]);
            type(auth, fields[i], good);
        }
        assertFalse(auth.isFinishing());
        // None of the refused submits reached the server.
        assertEquals(0, serverHotel().getIntValue("verified"));

        // the template is not among the assets: the copy fails and is logged, nothing is announced
        ShadowLog.clear();
        click(auth, R.id.hotelDataPromiseTempleteText);
        // The failure is logged under the tag "tag".
        assertTrue(ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.startsWith("Failed to copy asset file: ")));
        // No notification is posted for the failed copy.
        assertEquals(0, shadowOf(auth.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void aSubordinateHotelNeedsItsParentHotelAndAnIndependentOneDoesNot() throws Exception {
        AuthActivity auth = signUp("13700000005");
        fillForm(auth); // 下属饭店
        type(auth, R.id.hotelAttributionEdit, "");
        // A subordinate hotel with an empty parent name is refused.
        submit(auth, R.string.hint_input_attribution);
        assertEquals(0, serverHotel().getIntValue("verified"));
        // Switching to independent disables the parent field, so the submit succeeds with type 0
        // and an empty parent name.
        click(auth, R.id.hotelTypeRadio1);
        submit(auth, R.string.tips_submit_auth_success);
        assertEquals("0/", serverHotel().getString("type") + "/" + serverHotel().getString("parent_hotel_name"));
    }

    @Test
    public void aPendingUserSeesTheHotelReadOnlyAndARejectedOneResubmits() throws Exception {
        AuthActivity auth = signUp("13700000004");
        fillForm(auth);
        submit(auth, R.string.tips_submit_auth_success);
        MainActivity main = next(MainActivity.class);
        // The stored UserInfo changes to verified 1 only after the app's later request, so it is
        // waited for.
        waitFor("the user's new state", () -> AppPreferences.getInstance().getUserInfo().getVerified() == 1);

        // pending, opened from My > profile > hotel: filled from get_hotel_info, read-only, both photos loaded
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        click(main, R.id.profileItem);
        click(next(com.normezo.view.impl.my.ProfileActivity.class), R.id.profileHotelInfoLayout);
        AuthActivity pending = next(AuthActivity.class);
        // The form is filled from the server after it opens.
        waitFor("the hotel", () -> text(pending, R.id.hotelNameEdit).length() > 0);
        assertEquals(pending.getString(R.string.title_hotel_info), text(pending, R.id.toolbarTitle));
        assertEquals("福建省 厦门市 湖里区", text(pending, R.id.hotelAreaText));
        assertTrue(((RadioButton) pending.findViewById(R.id.hotelTypeRadio2)).isChecked());
        // Pending hotels hide the submit button, and the fields take no focus.
        assertFalse(pending.findViewById(R.id.authSubmitBtn).isShown());
        assertFalse(pending.findViewById(R.id.hotelNameEdit).isFocusable());
        Dialog shown = dialog();
        click(pending, R.id.hotelAreaText); // no picker opens
        click(pending, R.id.hotelLicenseImage);
        idle(0);
        // The latest dialog is unchanged, so neither the area nor the photo tap opened one.
        assertSame(shown, dialog());
        waitFor("both photos", () -> {
            idle(200); // Picasso batches its answers on the clock
            return loaded(pending, R.id.hotelLicenseImage) && loaded(pending, R.id.hotelDataPromiseImage);
        });

        // rejected: the next start's main page says so, and the form opens filled and editable
        rejectHotel("13700000004");
        ((JSONObject) field(hotelRecord("13700000004"), "info")).put("address_a", ""); // the record holds no county
        // A new start lets the main page read the rejected state.
        waitForStart(start(WelcomeActivity.class));
        next(MainActivity.class);
        // The notice is found by its text anywhere in the dialog's view tree.
        waitFor("the rejection notice", () -> dialog() != null && dialog().isShowing()
                && texts(dialog().getWindow().getDecorView()).contains("实名认证未通过，请重新提交材料"));
        dialog().findViewById(R.id.dialogOkBtn).performClick();
        AuthActivity rejected = next(AuthActivity.class);
        waitFor("the hotel", () -> text(rejected, R.id.hotelNameEdit).length() > 0);
        assertEquals(rejected.getString(R.string.title_auth), text(rejected, R.id.toolbarTitle));
        assertEquals("0595-22345678", text(rejected, R.id.contactTelphoneEdit));
        assertEquals("福建省 厦门市 ", text(rejected, R.id.hotelAreaText)); // held with no county
        type(rejected, R.id.hotelNameEdit, "海滨度假酒店");
        submit(rejected, R.string.tips_not_select_license); // the photos' ids are asked for anew
        pickPhoto(rejected, R.id.hotelLicenseImage, false);
        // Album first, camera second, the reverse of fillForm, so both paths are exercised on
        // resubmission.
        pickPhoto(rejected, R.id.hotelDataPromiseImage, true);
        waitForPhotoIds(rejected);
        submit(rejected, R.string.tips_submit_auth_success);
        next(MainActivity.class);
        assertEquals("海滨度假酒店", serverHotel().getString("name"));
        // The county stays empty on resubmission.
        assertEquals("厦门市/", serverHotel().getString("address_c") + "/" + serverHotel().getString("address_a"));
        assertEquals(1, serverHotel().getIntValue("verified"));
    }

    // ---- log out

    @Test
    public void logOutFromTheMyPageClearsTheSession() {
        logIn(HOTEL_USER);
        MainActivity main = next(MainActivity.class);
        // The hotel is awaited first, so its removal at logout means something.
        waitFor("the hotel to be stored", () -> AppPreferences.getInstance().getHotelInfo() != null);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        // Lets the tab change's posted work run before the logout button is looked up.
        idle(0);
        Button logout = main.findViewById(R.id.myLogoutBtn);
        assertTrue(logout.isShown());

        logout.performClick();
        Dialog confirm = dialog();
        assertEquals(main.getString(R.string.dialog_ask_logout), text(confirm, R.id.dialogMsgText));
        confirm.findViewById(R.id.dialogOkBtn).performClick();
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        // The token is cleared to an empty string, while UserInfo and the hotel are removed.
        assertEquals("", AppPreferences.getInstance().getToken());
        assertNull(AppPreferences.getInstance().getUserInfo());
        assertNull(AppPreferences.getInstance().getHotelInfo());
    }
}
