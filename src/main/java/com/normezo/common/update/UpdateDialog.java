/*
 * Shows the update prompt on the current activity and, on confirm, starts the download service for
 * the apk URL. A forced update offers a single OK button. Otherwise the user chooses download or
 * cancel, and either choice calls the callback's onFinished.
 */
package com.normezo.common.update;

import android.content.Context;
import android.content.Intent;

import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;

class UpdateDialog {
	static void show(final String message, boolean forceUpdate, final String apkUrl, final UpdateChecker.Callback callback) {
		String title = AppContext.getActivity().getString(R.string.android_auto_update_dialog_title);
		String downloadBtn = AppContext.getActivity().getString(R.string.android_auto_update_dialog_btn_download);
		String cancelBtn = AppContext.getActivity().getString(R.string.android_auto_update_dialog_btn_cancel);

		if (forceUpdate) {
			String okBtn = AppContext.getActivity().getString(R.string.dialog_ok);
			//如果需要强制更新，就只去下载
			DialogUtils.MessageDialogs.showMessage(AppContext.getActivity(), title, message, okBtn, new DialogUtils.MessageDialogs.ConfirmCallback() {
				@Override
				public void onConfirm() {
					// Starts the service with the application context from AppContext instead of
					// the activity that shows the dialog.
					startDownload(AppContext.getContext(), apkUrl);
				}
			});
		} else {
			//否则，用户选择是否下载
			DialogUtils.MessageDialogs.showConfirm(AppContext.getActivity(), title, message, downloadBtn, cancelBtn, new DialogUtils.MessageDialogs.ConfirmCallback() {
				@Override
				public void onConfirm() {
					startDownload(AppContext.getContext(), apkUrl);

					if (callback != null)
						callback.onFinished();
				}

				@Override
				public void onCancel() {
					if (callback != null)
						callback.onFinished();
				}
			});
		}
	}

    /**
     * These extras match what APKDownloadService reads: type "apk" makes it take the URL from
     * "apk_url" and open the installer after the download.
     */
    private static void startDownload(Context context, String apkUrl) {
		Intent intent = new Intent(context, APKDownloadService.class);
		intent.putExtra("type", "apk");
		intent.putExtra("apk_url", apkUrl);
		context.startService(intent);

	}

}
