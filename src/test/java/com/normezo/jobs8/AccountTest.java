package com.normezo.jobs8;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.normezo.ServerTestBase;
import com.normezo.common.AppPreferences;
import com.normezo.hotel.R;
import com.normezo.model.domain.UserInfo;
import com.normezo.view.impl.AuthActivity;
import com.normezo.view.impl.LoginActivity;
import com.normezo.view.impl.MainActivity;
import com.normezo.view.impl.SignupActivity;
import com.normezo.view.impl.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, sign up and log out (issue 8), through the screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTestBase {

    private static final String HOTEL_USER = "13800000000";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen the app opened next, built from the Intent it started, as Android would. */
    private static <T extends Activity> T next(Class<T> cls) {
        Intent[] started = new Intent[1];
        waitFor("the app to open " + cls.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    private void askCaptcha(Activity a, int phoneEdit, int captchaBtn, String mobile) {
        type(a, phoneEdit, mobile);
        click(a, captchaBtn);
        waitForToast(a.getString(R.string.tips_send_captcha_success));
        assertNotNull(server.captchaFor(mobile));
    }

    private LoginActivity logIn(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        askCaptcha(login, R.id.loginPhoneEdit, R.id.loginGetCaptchaBtn, mobile);
        type(login, R.id.loginCaptchaEdit, server.captchaFor(mobile));
        click(login, R.id.loginBtn);
        return login;
    }

    private SignupActivity signupScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.loginSignupBtn);
        return next(SignupActivity.class);
    }

    @Test
    public void aVerifiedHotelUserLogsInToTheMainPageAndIsLetInAtTheNextStart() {
        LoginActivity login = logIn(HOTEL_USER);
        next(MainActivity.class);
        waitFor("the login screen to close", login::isFinishing);
        UserInfo user = AppPreferences.getInstance().getUserInfo();
        assertEquals(HOTEL_USER, user.getPhoneNumber());
        assertEquals(3, user.getVerified());
        assertEquals(user.getToken(), AppPreferences.getInstance().getToken());
        assertFalse(user.getToken().isEmpty());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("the update check and the second's wait", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return welcome.isFinishing();
        });
        next(MainActivity.class);
    }

    @Test
    public void loginRefusesBadInputAndCountsDownTheCaptchaButton() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button captchaBtn = login.findViewById(R.id.loginGetCaptchaBtn);
        // Validator2 refuses the mobile before any request
        type(login, R.id.loginPhoneEdit, "12800000000");
        click(login, R.id.loginGetCaptchaBtn);
        waitForToast(login.getString(R.string.tips_not_input_phone));
        assertNull(server.captchaFor("12800000000"));
        assertTrue(captchaBtn.isEnabled());

        // a good one: the button is disabled and counts down 60 s, then is offered again
        askCaptcha(login, R.id.loginPhoneEdit, R.id.loginGetCaptchaBtn, HOTEL_USER);
        waitFor("the countdown", () -> !captchaBtn.isEnabled());
        for (int left = 60; left >= 1; left--) { // one tick a second on the main looper
            assertFalse(captchaBtn.isEnabled());
            assertEquals(String.format(login.getString(R.string.hint_btn_seconds), left), captchaBtn.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(captchaBtn.isEnabled());
        assertEquals(login.getString(R.string.hint_btn_get_captcha), captchaBtn.getText().toString());

        // saripaar's lengths: 11 digits and 6 digits, shown on the fields
        EditText phone = login.findViewById(R.id.loginPhoneEdit);
        EditText captcha = login.findViewById(R.id.loginCaptchaEdit);
        type(login, R.id.loginPhoneEdit, "1380000");
        type(login, R.id.loginCaptchaEdit, "123");
        click(login, R.id.loginBtn);
        assertEquals("请输入11位手机号码", String.valueOf(phone.getError()));
        assertEquals("请输入6位验证码", String.valueOf(captcha.getError()));

        // a wrong captcha: the server's message, and the user stays here unsaved
        String right = server.captchaFor(HOTEL_USER);
        type(login, R.id.loginPhoneEdit, HOTEL_USER);
        type(login, R.id.loginCaptchaEdit, right.equals("000000") ? "111111" : "000000");
        click(login, R.id.loginBtn);
        waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        assertNull(AppPreferences.getInstance().getUserInfo());
    }

    @Test
    public void aNewUserSignsUpAndIsSentToVerifyTheHotelAlsoAtLogin() {
        SignupActivity signup = signupScreen();
        type(signup, R.id.signupNameEdit, "张三");
        type(signup, R.id.signupEmailEdit, "zhang@hotel.example");
        askCaptcha(signup, R.id.signupPhoneEdit, R.id.signupGetCaptchaBtn, "13700000001");
        Button captchaBtn = signup.findViewById(R.id.signupGetCaptchaBtn);
        waitFor("the countdown", () -> !captchaBtn.isEnabled());
        assertEquals(String.format(signup.getString(R.string.hint_btn_seconds), 60), captchaBtn.getText().toString());
        type(signup, R.id.signupCaptchaEdit, server.captchaFor("13700000001"));
        click(signup, R.id.signupBtn);

        next(AuthActivity.class);
        assertEquals(signup.getString(R.string.tips_signup_success), ShadowToast.getTextOfLatestToast());
        assertTrue(signup.isFinishing());
        UserInfo user = AppPreferences.getInstance().getUserInfo();
        assertEquals("张三", user.getName());
        assertEquals(0, user.getVerified());
        assertEquals(user.getToken(), AppPreferences.getInstance().getToken());

        // the unverified user logging in again is sent to the hotel verification too
        LoginActivity login = logIn("13700000001");
        next(AuthActivity.class);
        assertEquals(login.getString(R.string.tips_login_on_auth), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing()); // stays under the verification screen
    }

    @Test
    public void signupChecksItsFieldsInOrderAndShowsTheServersRefusal() {
        SignupActivity signup = signupScreen();
        click(signup, R.id.signupBtn);
        waitForToast(signup.getString(R.string.tips_not_input_name));
        type(signup, R.id.signupNameEdit, "李四");
        type(signup, R.id.signupEmailEdit, "li@");
        click(signup, R.id.signupBtn);
        waitForToast(signup.getString(R.string.tips_not_input_email));
        type(signup, R.id.signupEmailEdit, "li@hotel.example");
        type(signup, R.id.signupPhoneEdit, "1380000");
        click(signup, R.id.signupBtn);
        waitForToast(signup.getString(R.string.tips_not_input_phone));
        type(signup, R.id.signupPhoneEdit, HOTEL_USER);
        click(signup, R.id.signupBtn);
        waitForToast(signup.getString(R.string.tips_not_input_captcha));

        // a mobile that already has an account: the server's answer is shown and nothing is stored
        askCaptcha(signup, R.id.signupPhoneEdit, R.id.signupGetCaptchaBtn, HOTEL_USER);
        type(signup, R.id.signupCaptchaEdit, server.captchaFor(HOTEL_USER));
        click(signup, R.id.signupBtn);
        waitForToast("该手机号已注册，请直接登录");
        assertFalse(signup.isFinishing());
        assertNull(AppPreferences.getInstance().getUserInfo());
    }

    @Test
    public void logOutFromTheMyPageClearsTheSession() {
        logIn(HOTEL_USER);
        MainActivity main = next(MainActivity.class);
        waitFor("the hotel to be stored", () -> AppPreferences.getInstance().getHotelInfo() != null);
        ((android.support.design.widget.BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        shadowOf(Looper.getMainLooper()).idle();
        Button logout = main.findViewById(R.id.myLogoutBtn);
        assertTrue(logout.isShown());

        logout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_ask_logout),
                ((android.widget.TextView) confirm.findViewById(R.id.dialogMsgText)).getText().toString());
        confirm.findViewById(R.id.dialogOkBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", AppPreferences.getInstance().getToken());
        assertNull(AppPreferences.getInstance().getUserInfo());
        assertNull(AppPreferences.getInstance().getHotelInfo());
    }
}
