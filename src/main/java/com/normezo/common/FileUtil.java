/*
 * Static helpers for reading bundled assets, opening a system file chooser and downloading files.
 * The chooser and the service download first check a storage permission; if it is missing they
 * request it and return without doing the work. downloadFile stores the URL and file name in
 * AppCache under a key built from a random request code, so retryDownload can find them again by
 * that same code and rerun the download. Service downloads go to DownloadService through an
 * intent, while copyAssetToDownloads copies an asset into the public Downloads folder itself and
 * posts a notification.
 */
package com.normezo.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppContext;
import com.normezo.download.NotificationHelper;
import com.normezo.service.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    /**
     * Sizes the buffer from available(), fills it with a single read and decodes it as UTF-8; on
     * an IOException the result stays null.
     */
    public static String readAssetFile(String assetFile, Context context) {
        String jsonString = null;
        try {
            InputStream is = context.getAssets().open(assetFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return jsonString;
    }

    /**
     * The same requestCode is used for the permission request and for the chooser result, so the
     * caller sees one code in either callback. When only the permission is requested, the chooser
     * is not opened here and the method has to be called again.
     */
    public static void openFileChooser(int requestCode) {
        if (ContextCompat.checkSelfPermission(AppContext.getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AppContext.getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            return;
        }
        Intent target = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any MIME type and only items that can be opened as a stream.
        target.setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        Intent intent = Intent.createChooser(target, "Choose File");
        try {
            AppContext.getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            DialogUtils.MessageDialogs.showMessage(AppContext.getActivity(), "温馨提示", "没找到可以打开的文件选择器，请先下载一个文件管理应用哦", "确定",
                    new DialogUtils.MessageDialogs.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                        }
                    });
        }
    }

    public static void downloadFile(Context context, String url, String fileName) {
        if (ContextCompat.checkSelfPermission(AppContext.getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // remember the download under the request code until the permission result arrives
            int requestCode = (int)(Math.random() * 10000 + 100);
            // The code falls in 100 to 10099; for example Math.random() returning 0.5 gives 5100
            // and the cache key "5100_tmpFile".
            JSONObject tmpFile = new JSONObject();
            tmpFile.fluentPut("url", url);
            tmpFile.fluentPut("fileName", fileName);
            AppCache.put(requestCode + "_tmpFile", tmpFile);
            ActivityCompat.requestPermissions(AppContext.getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            return;
        }
        // Permission is already granted, so the work is passed to DownloadService; note that the
        // extra is "file_name" while the cache entry uses "fileName".
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", url);
        intent.putExtra("file_name", fileName);
        context.startService(intent);
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; it neither flushes nor closes, because the
     * caller owns both streams.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[1024];
        int len;
        while((len = in.read(buf)) != -1){
            out.write(buf, 0, len);
        }
    }

    /**
     * Reads the entry that downloadFile cached under this code and calls downloadFile again, which
     * repeats the permission check, now with the application context; the cache entry is not
     * removed here.
     */
    public static void retryDownload(int requestCode) {
        JSONObject tmpFile = (JSONObject)AppCache.get(requestCode + "_tmpFile");
        String url = tmpFile.getString("url");
        String fileName = tmpFile.getString("fileName");
        downloadFile(AppContext.getContext(), url, fileName);
    }

    public static void copyAssetToDownloads(String fileName, Context context) {
        AssetManager assetManager = context.getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(fileName);
            // The target is named after the asset inside the public Downloads directory;
            // FileOutputStream in its default mode replaces any existing file of that name.
            File outFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            out = new FileOutputStream(outFile);
            copyStream(in, out);
            // Tapping the notification opens the system downloads view through this action string.
            Intent intent = new Intent("android.intent.action.VIEW_DOWNLOADS");
            NotificationHelper notificationHelper = new NotificationHelper(context);
            notificationHelper.showNotification(intent, "下载通知", fileName + " 下载完成，点击打开下载目录");
        } catch (IOException e) {
            // On failure the error is only logged and no notification is shown.
            Log.e("tag", "Failed to copy asset file: " + fileName, e);
        } finally {
            // Both streams are closed in finally whether or not the copy worked, and errors from
            // close are ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
