/*
 * Builds and starts an ACTION_VIEW intent that opens a downloaded apk in the system installer.
 * Above API 23 the file is passed as a FileProvider content URI with a read grant; on older
 * versions it is a plain file URI, after chmod 644 is run on the file.
 */
package com.normezo.common.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Install the new version .apk file
 *
 */
public class ApkInstaller {

    /**
     * chmod 644 makes the file world-readable so the installer process can open it through a file
     * URI; if the process cannot be started, the exception is ignored and the URI is still
     * returned.
     */
    private static Uri toFileUri(File apkFile) {
        Log.d("UpdateChecker", apkFile.toString());
        try {
            String[] command = {"chmod", "644", apkFile.toString()};
            new ProcessBuilder(command).start();
        } catch (IOException ignored) {

        }
        Uri uri = Uri.fromFile(apkFile);
        Log.d("UpdateChecker", uri.toString());
        return uri;
    }

    public static void install(Context context, File apkFile) {
        context.startActivity(createInstallIntent(context, apkFile));
    }

    public static Intent createInstallIntent(Context context, File apkFile) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed when the context is not an activity, as with the application context
        // the download service passes.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT > 23) {
            // The authority is the package name plus ".update.provider", and it must match a
            // provider registered with that authority or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".update.provider", apkFile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = toFileUri(apkFile);
        }
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        return installIntent;
    }
}
