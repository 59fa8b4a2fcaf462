/*
 * Asks the update server for the latest version on a background thread and compares its version
 * code with the installed one. onPreExecute may show a "checking" spinner, doInBackground fetches
 * the response text, and onPostExecute dismisses the spinner and parses the JSON. A newer version
 * leads, by mode, to a notification or to the update dialog. In dialog mode the callback is handed
 * to UpdateDialog, and every other path calls onFinished here.
 */
package com.normezo.common.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.normezo.app.AppConfig;
import com.normezo.common.AppUtils;
import com.normezo.common.HttpHelper;
import com.normezo.download.NotificationHelper;
import com.normezo.hotel.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check apk version task. When a newer version is found, it either
 * shows a notification or shows the update dialog, depending on the mode.
 *
 */
class UpdateCheckTask extends AsyncTask<Void, Integer, String> {
	/**
	 * Mode values: 2 posts a notification for a newer version, 1 shows the update dialog, and any
	 * other value does neither.
	 */
	public static final int SHOW_NOTIFICATION = 2;
	public static final int DOWNLOAD_APK = 1;
	/**
	 * Created only when showProgress is true and null otherwise, which is why onPostExecute checks
	 * it before dismissing.
	 */
	private ProgressDialog progressDialog;
	private Context context;
	private int mode;
    private boolean showProgress;
    private UpdateChecker.Callback callback;

    UpdateCheckTask(Context context, int mode, boolean showProgress, UpdateChecker.Callback callback) {
		this.context = context;
		this.mode = mode;
        this.showProgress = showProgress;
        this.callback = callback;
	}

	private void showUpdateDialog(String updateMessage, boolean forceUpdate, final String apkUrl, final UpdateChecker.Callback callback) {
		UpdateDialog.show(updateMessage, forceUpdate, apkUrl, callback);
	}

    /**
     * Expects code 100 with "data" holding update_message, apk_url, version_code and force_update;
     * force_update equal to 1 makes the update forced, and any other number leaves it optional.
     */
    private void handleResponse(String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            int code = responseJson.getInt("code");
            if (code == 100) {
                JSONObject jsonData = new JSONObject(responseJson.getString("data"));
                String updateMsg = jsonData.getString("update_message");
                String newApkUrl = jsonData.getString("apk_url");
                int newVersionInt = jsonData.getInt("version_code");
                boolean forceUpdate = jsonData.getInt("force_update") == 1;
                // Only a strictly higher code counts, so server 12 against installed 12 does
                // nothing but call onFinished.
                if (newVersionInt > AppUtils.getVersionCode(context)) {
                    if (mode == SHOW_NOTIFICATION) {
                        new NotificationHelper(context).showMainNotification(updateMsg, newApkUrl);
                    } else if (mode == DOWNLOAD_APK) {
                        showUpdateDialog(updateMsg, forceUpdate, newApkUrl, callback);
                        // Returning here skips the onFinished call below because the callback was
                        // passed to the dialog.
                        return;
                    }

                }

            } else {
                String msg = responseJson.getString("msg");
                Logger.i("Response msg:" + msg);
            }
        } catch (JSONException e) {
            // A missing key or malformed body ends up here, and the flow still finishes through
            // the callback below.
            Logger.e("parse json error");
        }

        if (callback != null)
            callback.onFinished();
    }

    @Override
	protected String doInBackground(Void... params) {
		try {
			// An IOException becomes an empty string, which onPostExecute treats as a finished
			// check with nothing to show.
			return HttpHelper.get(AppConfig.UpdateUrls.updateUrl);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	protected void onPostExecute(String response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (!TextUtils.isEmpty(response)) {
            handleResponse(response);
        } else {
            if (callback != null)
                callback.onFinished();
        }

    }

    @Override
    protected void onPreExecute() {
        String checking = context.getString(R.string.android_auto_update_dialog_checking);
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(checking);
            progressDialog.show();
        }
    }
}
