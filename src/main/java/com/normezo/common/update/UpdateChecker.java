/*
 * Starts an update check in dialog mode with a progress spinner and reports completion through
 * Callback. With a null context it only logs an error, so the callback is never called.
 */
package com.normezo.common.update;

import android.content.Context;
import android.util.Log;

public class UpdateChecker {
    public abstract static class Callback {
        public abstract void onFinished();
    }

    public static void checkUpdate(Context context, Callback callback) {
        if (context != null) {
            UpdateCheckTask task = new UpdateCheckTask(context, UpdateCheckTask.DOWNLOAD_APK, true, callback);
            task.execute();
        } else {
            Log.e("UpdateChecker", "The arg context is null");
        }
    }
}
