/*
 * Downloads the file at an intent's "url" extra into the public Downloads folder, under its
 * "file_name" extra. onHandleIntent streams the HTTP body to disk in 10 KB chunks and updates a
 * progress notification whenever the whole percentage changes. On success it replaces that
 * notification with one whose intent opens the downloads view. isInside guards the target path,
 * and any exception ends in a toast.
 */
package com.normezo.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.normezo.common.DialogUtils;
import com.normezo.download.NotificationHelper;
import com.normezo.hotel.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationHelper helper = new NotificationHelper(this);
        String urlString = intent.getStringExtra("url");
        String name = intent.getStringExtra("file_name");
        int BUFFER_SIZE = 10 * 1024;

        HttpURLConnection conn = null;
        InputStream inputStream = null;
        FileOutputStream fileOS = null;
        File file = null;

        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);

            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            // Asks the server not to compress the body, so the Content-Length read below counts
            // the same bytes the loop receives.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();

            // Progress is a percentage of this header value; -1 (not sent) or 0 shows no progress.
            long contentLength = conn.getContentLength();
            long readContentLength = 0;
            int progress = 0;
            int tempRead;
            inputStream = conn.getInputStream();

            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            file = new File(folder, name);
            // A name with parent-directory steps such as ../ could resolve outside the folder, so
            // such names are refused before any file is created.
            if (!isInside(folder, file)) {
                throw new IOException("Invalid file name: " + name);
            }
            fileOS = new FileOutputStream(file);

            byte[] bufferBytes = new byte[BUFFER_SIZE];
            String title = getString(R.string.android_auto_update_download_progress);
            while ((tempRead = inputStream.read(bufferBytes)) != -1) {
                readContentLength += tempRead;
                // Write bufferBytes
                fileOS.write(bufferBytes, 0, tempRead);
                // Example: with contentLength 200000 and 50000 bytes read, (50000 * 100) / 200000
                // gives 25. readContentLength is a long, so the multiplication is done in long
                // arithmetic and does not overflow int on large files.
                int tempProgress = contentLength > 0 ? (int) ((readContentLength * 100) / contentLength) : 0;
                // Posts only when the whole percentage changes, not on every chunk.
                if (tempProgress != progress) {
                    helper.showProgressNotification(title, tempProgress);
                    progress = tempProgress;
                }
            }


            helper.cancelNotification();
            Intent broadcast = new Intent("android.intent.action.VIEW_DOWNLOADS");
            helper = new NotificationHelper(this);
            helper.showNotification(broadcast, "下载完成", name + " 已下载，点击打开下载目录");
        } catch (Exception e) {
            // Any failure ends here with a toast, including a rejected name. No completion
            // notification is shown; the progress one goes, and so does a partly written file.
            helper.cancelNotification();
            // fileOS is non-null only once the file has been opened for writing. A file that was
            // never created is therefore left alone, and file is known to be non-null here.
            if (fileOS != null) {
                file.delete();
            }
            DialogUtils.showToast("网路异常，请稍后再尝试" + e.getMessage(), Toast.LENGTH_LONG);
        } finally {
            try {
                if (fileOS != null) {
                    fileOS.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    private static boolean isInside(File folder, File file) throws IOException {
        // The trailing separator stops a sibling whose name merely starts with the folder's, such
        // as /a/Download2/x against /a/Download, from passing the prefix test.
        String folderPath = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(folderPath);
    }

}
