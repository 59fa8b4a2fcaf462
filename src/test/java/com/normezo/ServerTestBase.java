package com.normezo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v4.content.FileProvider;

import com.normezo.app.AppConfig;
import com.normezo.common.AppPreferences;
import com.normezo.common.HttpHelper;
import com.normezo.hotel.R;
import com.normezo.view.impl.LoginActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import replacement.server.GreenHotelServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement server for each test, points the app's server setting at it, and resets
 * the app's state that outlives one test (the preferences singleton keeps the first test's store).
 */
public abstract class ServerTestBase {

    protected GreenHotelServer server;
    private HttpServer errorPage;

    @Before
    public void startServer() throws Exception {
        server = new GreenHotelServer();
        server.start(0);
        AppConfig.apiHost = server.url();
        AppConfig.UpdateUrls.updateUrl = server.url() + "/android_version?type=" + AppConfig.typeCode;
        java.lang.reflect.Field instance = AppPreferences.class.getDeclaredField("appPreferences");
        instance.setAccessible(true);
        instance.set(null, null);
        // FileProvider caches its roots statically: drop an earlier test's storage paths
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // the system creates the manifest's content providers at start, Robolectric does not
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Also runs what the last click posted: butterknife turns clicks back on from the main looper. */
    @After
    public void stopServer() {
        // a call still under way would answer into the next test
        waitForCalls();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        if (errorPage != null) {
            errorPage.stop(0);
        }
    }

    /** Points the app at a server that answers every call with an HTML error page, as a failing proxy does. */
    protected void answerWithAnErrorPage() throws IOException {
        errorPage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        errorPage.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        errorPage.start();
        AppConfig.apiHost = "http://127.0.0.1:" + errorPage.getAddress().getPort();
    }

    /** The replacement server's record of this user's hotel, read through its fields: it has no call for them. */
    protected Object hotelRecord(String mobile) throws Exception {
        return field(((java.util.Map<?, ?>) field(server, "byMobile")).get(mobile), "hotel");
    }

    protected static Object field(Object of, String name) throws Exception {
        java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /** Logs the user in on the login screen as a person does, with the captcha the server sent. */
    protected LoginActivity logInOnTheLoginScreen(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginPhoneEdit)).setText(mobile);
        login.findViewById(R.id.loginGetCaptchaBtn).performClick();
        waitFor("the captcha", () -> server.captchaFor(mobile) != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ((EditText) login.findViewById(R.id.loginCaptchaEdit)).setText(server.captchaFor(mobile));
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    /** No dialog the app has shown is still on screen. */
    protected static boolean noDialogShowing() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** Runs the main looper until the app's network calls have all answered. */
    protected static void waitForCalls() {
        try {
            Field client = HttpHelper.class.getDeclaredField("client");
            client.setAccessible(true);
            OkHttpClient calls = (OkHttpClient) client.get(null);
            waitFor("the app's network calls", () -> calls.dispatcher().runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds: the app's network answers come on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity the app started last (ARouter navigates with startActivity). */
    protected static Class<?> nextActivity(Activity from) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? null : classOf(next.getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under a view, as a person sees them. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
