/*
 * Downloads a file named by an incoming intent on the service's worker thread, saves it in the
 * update cache folder and, for an apk, opens it in the package installer. The intent's "type"
 * extra decides which extra holds the URL. While bytes arrive, a notification shows the
 * whole-number percent done, and it is cancelled after a successful run. Failures inside the
 * download block are logged and shown as a long toast, and the streams and connection are released
 * on every path out of that block.
 */
package com.normezo.common.update;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.normezo.common.DialogUtils;
import com.normezo.download.NotificationHelper;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Update the APK file
 *
 */
public class APKDownloadService extends IntentService {

    /**
     * IntentService queues incoming intents and handles them one at a time on a single worker
     * thread that carries this name.
     */
    public APKDownloadService() {
        super("APKDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationHelper notifyHelper = new NotificationHelper(this);
        String htmlType = intent.getStringExtra("type");
        //从intent中取出url地址
        String url;
        // Only the exact, case-sensitive value "apk" reads "apk_url"; any other type reads
        // "htmlZipUrl".
        if (htmlType.equals("apk"))
            url = intent.getStringExtra("apk_url");
        else
            url = intent.getStringExtra("htmlZipUrl");

        HttpURLConnection con = null;
        long total = 0;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        int count = -1;
        String notifyTxt = getString(R.string.android_auto_update_download_progress);
        File destination = null;
        try {
            URL connectUrl = new URL(url);
            con = (HttpURLConnection) connectUrl.openConnection();
            con.setRequestMethod("GET");
            con.setDoOutput(false);
            con.setConnectTimeout(10 * 1000);
            con.setReadTimeout(10 * 1000);
            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("Charset", "UTF-8");
            con.setRequestProperty("Accept-Encoding", "identity");
            con.connect();
            // getContentLength returns -1 when the server sends no length, so total may be
            // negative; the percent step below treats any total of zero or less as 0.
            total = con.getContentLength();
            inputStream = con.getInputStream();
            //创建本地文件夹
            File updateDir = UpdateCacheDir.getDirectory(this);
            // The file name is everything after the last slash, so ".../v2/app.apk" is saved as
            // "app.apk" and replaces an earlier file of that name in the folder.
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            destination = new File(updateDir, fileName);
            outputStream = new FileOutputStream(destination);
            byte[] bytes = new byte[1024 * 10];
            long progress = 0;
            int process_old = 0;
            while ((count = inputStream.read(bytes)) != -1) {
                progress += count;
                outputStream.write(bytes, 0, count);
                // Integer percent, for example 51,200 of 1,024,000 bytes gives 5; with an unknown
                // length it stays 0, so no progress notification is posted.
                int process_new = total > 0 ? (int) (progress * 100 / total) : 0;
                // Posting only when the percent changes gives one notification per percent step
                // instead of one per 10 KB buffer.
                if (process_new != process_old)
                    notifyHelper.showProgressNotification(notifyTxt, process_new);
                process_old = process_new;
            }

            // Only an apk goes to the package installer; an html zip stays in the update folder.
            if (htmlType.equals("apk"))
                ApkInstaller.install(AppContext.getContext(), destination);

            // Reached only after the copy and any install start succeed, so the cancel is skipped
            // when an exception is thrown.
            notifyHelper.cancelNotification();
        } catch (Exception e) {
            // Covers failures such as a malformed URL or a connect or read timeout after 10 s.
            Log.e("APKDownloadService", "download file error:" + e.getMessage());
            DialogUtils.showToast("更新时网路异常，请重新启动应用" + e.getMessage(), Toast.LENGTH_LONG);
        } finally {
            // Each close has its own try, so a failing close cannot stop the next stream or the
            // connection from being released.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (con != null)
                con.disconnect();
        }
    }
}
