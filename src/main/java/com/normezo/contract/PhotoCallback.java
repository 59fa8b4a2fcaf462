package com.normezo.contract;

import android.graphics.Bitmap;

/**
 * What the facade-photo screen asks of its presenter: upload a photo, delete one by its id, and
 * load the photos already stored.
 */
public interface PhotoCallback {
    void uploadPhoto(Bitmap bitmap);

    void deletePhoto(int id);

    void loadPhotos();
}
