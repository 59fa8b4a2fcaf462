/*
 * Checks that the app starts under Robolectric. ARouter's generated routes are found, so the login
 * path resolves to LoginActivity. The welcome screen shows the version name and, when the server
 * offers no update, finishes and opens the login screen.
 */
package com.normezo;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.hotel.R;
import com.normezo.view.impl.LoginActivity;
import com.normezo.view.impl.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {

    @Test
    public void theAppStartsAndItsRoutesAreFound() {
        Postcard postcard = ARouter.getInstance().build("/login/index");
        // completion resolves the path against the route groups loaded at init, so the destination
        // is set only if init found the generated route classes.
        LogisticsCenter.completion(postcard);
        assertEquals(LoginActivity.class, postcard.getDestination());
    }

    @Test
    public void welcomeShowsTheVersionAndGoesOnToLoginWhenThereIsNoUpdate() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) welcome.findViewById(R.id.welcomeVerText)).getText().toString());
        // Each check advances the main looper's virtual clock by 200 ms, so the update request and
        // the welcome screen's timed delay both run without real waiting.
        waitFor("the update check and the second's wait", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return welcome.isFinishing();
        });
        assertEquals(LoginActivity.class, nextActivity(welcome));
    }
}
