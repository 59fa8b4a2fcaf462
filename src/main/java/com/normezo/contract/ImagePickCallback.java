package com.normezo.contract;

import android.net.Uri;

/**
 * What the file-package screen asks of its presenter: take the request's material status, upload
 * a file picked for an upload page, and act on a click on a file slot.
 */
public interface ImagePickCallback {
    void setMaterialStatus(int status);

    void uploadPickedFile(int page, Uri uri);

    void onSlotClick(int position, int action);
}
