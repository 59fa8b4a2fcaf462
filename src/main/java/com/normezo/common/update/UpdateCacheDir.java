package com.normezo.common.update;

import android.content.Context;

import java.io.File;

public class UpdateCacheDir {

    /**
     * cache/update, created if missing: the folder that res/xml/update_paths.xml shares through
     * UpdateApkFileProvider, so a downloaded APK there can be handed to the installer.
     */
    public static File getDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "update");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
