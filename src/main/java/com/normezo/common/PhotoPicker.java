/*
 * Lets the user add an image by camera or from the gallery. showPickDialog first makes sure
 * storage write permission is granted, then offers both ways, each launched for a result with the
 * caller's request code. The camera writes to one fixed temp file whose content URI
 * getTempPhotoUri returns, and source records which way was taken.
 */
package com.normezo.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.normezo.app.AppContext;

import java.io.File;

/**
 * 图片选择
 */
public class PhotoPicker {

    public enum ImageSource {
        TAKE_PHOTO, ALBUM
    }

    /**
     * Set just before each launch and shared by all callers, so only the latest pick counts; it
     * reads TAKE_PHOTO until an album pick.
     */
    private static ImageSource source = ImageSource.TAKE_PHOTO;

    public static ImageSource getSource() {
        return source;
    }

    /**
     * Always the same tmp_photo/tmp.jpg under external storage. With recreate, any old file is
     * deleted and an empty one is made. Failures are printed, and the file is still returned.
     */
    private static File getTempPhotoFile(boolean recreate) {
        File photoDir = new File(Environment.getExternalStorageDirectory(), "tmp_photo");
        if (!photoDir.exists()) {
            photoDir.mkdir();
        }
        File photoFile = new File(photoDir, "tmp.jpg");
        if (recreate) {
            try {
                if (photoFile.exists()) {
                    photoFile.delete();
                }
                photoFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return photoFile;
    }

    public static void showPickDialog(final Activity activity, final int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without permission it only asks for it, reusing requestCode as the permission
            // request code and showing no dialog, so the caller must call again once permission is
            // granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            // The confirm button 拍照 takes a photo and the other button, 相册, opens the album; a tap
            // outside closes the dialog with neither.
            DialogUtils.MessageDialogs.showConfirmWithOutside(activity, "上传图片", "请选择图片上传方式", "拍照", "相册", true, new DialogUtils.MessageDialogs.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    takePhoto(activity, requestCode);
                }
                @Override
                public void onCancel() {
                    pickFromAlbum(activity, requestCode);
                }
            });
        }
    }

    public static Uri getTempPhotoUri() {
        // Does not recreate the file, so the URI points at what the camera wrote, and its
        // authority matches the one takePhoto uses.
        return FileProvider.getUriForFile(AppContext.getActivity(), AppContext.getActivity().getPackageName() + ".fileprovider", getTempPhotoFile(false));
    }

    private static void takePhoto(Activity activity, int requestCode) {
        source = ImageSource.TAKE_PHOTO;
        File photoFile = getTempPhotoFile(true);
        Intent photoPickerIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
        photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(photoPickerIntent, requestCode);
    }

    private static void pickFromAlbum(Activity activity, int requestCode) {
        source = ImageSource.ALBUM;
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        activity.startActivityForResult(photoPickerIntent, requestCode);
    }
}
