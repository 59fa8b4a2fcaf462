package com.normezo.contract;

import android.net.Uri;

/**
 * Select and pick share an int type; onResult takes request and result codes.
 */
public interface ImagePickCallback {
    void onSelect(int type);

    void onImagePicked(int type, Uri uri);

    void onResult(int requestCode, int resultCode);
}
