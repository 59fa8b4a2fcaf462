package com.normezo.contract;

import android.graphics.Bitmap;

/**
 * Delivers a Bitmap, progress updates and cancellation, with no failure method.
 */
public interface PhotoCallback {
    void onPhoto(Bitmap bitmap);

    void onProgressUpdate(int progress);

    void onCancel();
}
