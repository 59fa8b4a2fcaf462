package com.normezo.jobs8;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.normezo.ServerTestBase;
import com.normezo.common.update.APKDownloadService;
import com.normezo.common.update.UpdateCacheDir;
import com.normezo.hotel.R;
import com.normezo.view.impl.LoginActivity;
import com.normezo.view.impl.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start and update check (issue 8): the welcome screen with a newer version on the server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends ServerTestBase {

    /** Keeps every progress the app posts: the real shadow keeps only the notifications still shown. */
    @Implements(NotificationManager.class)
    public static class RecordingNotificationManager extends ShadowNotificationManager {
        static final List<Integer> progress = new ArrayList<>();

        @Implementation
        @Override
        protected void notify(String tag, int id, Notification notification) {
            progress.add(notification.extras.getInt(Notification.EXTRA_PROGRESS));
            super.notify(tag, id, notification);
        }
    }

    private Dialog updateDialog(WelcomeActivity welcome) {
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(welcome.getString(R.string.android_auto_update_dialog_title),
                ((TextView) dialog.findViewById(R.id.dialogTitleText)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.dialogMsgText)).getText().toString().contains("修复已知问题"));
        return dialog;
    }

    private static void waitForLogin(WelcomeActivity welcome) {
        waitFor("the second's wait", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return welcome.isFinishing();
        });
        assertEquals(LoginActivity.class, classOf(shadowOf(welcome).getNextStartedActivity()));
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anOptionalUpdateCanBeCancelledAndTheAppGoesOn() {
        server.setUpdate(2, false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = updateDialog(welcome);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialogCancelBtn).getVisibility());
        assertEquals(welcome.getString(R.string.android_auto_update_dialog_btn_download),
                ((TextView) dialog.findViewById(R.id.dialogOkBtn)).getText().toString());

        dialog.findViewById(R.id.dialogCancelBtn).performClick();
        assertFalse(dialog.isShowing());
        waitForLogin(welcome);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    @Config(shadows = RecordingNotificationManager.class)
    public void downloadSavesTheApkWithProgressAndHandsItToTheInstaller() throws Exception {
        RecordingNotificationManager.progress.clear();
        server.setUpdate(2, false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        updateDialog(welcome).findViewById(R.id.dialogOkBtn).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(APKDownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals(server.url() + "/apk/app.apk", started.getStringExtra("apk_url"));
        waitForLogin(welcome); // the optional download goes on with the app

        Robolectric.buildIntentService(APKDownloadService.class, started).create().handleIntent();

        File apk = new File(UpdateCacheDir.getDirectory(welcome), "app.apk");
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(started.getStringExtra("apk_url")).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        List<Integer> progress = RecordingNotificationManager.progress;
        assertTrue(progress.toString(), progress.size() > 1 && progress.get(progress.size() - 1) == 100);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(notifications).size()); // done: the progress notification is gone

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.normezo.hotel.update.provider", uri.getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("/update/app.apk", uri.getPath()); // update_paths.xml's name for cache/update
    }

    @Test
    public void aForcedUpdateOffersOnlyTheDownload() {
        server.setUpdate(2, true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = updateDialog(welcome);
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogCancelBtn).getVisibility());

        dialog.findViewById(R.id.dialogOkBtn).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(APKDownloadService.class.getName(), started.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(welcome.isFinishing()); // no way on but the new version
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
