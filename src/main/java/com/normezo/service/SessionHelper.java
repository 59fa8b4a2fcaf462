/*
 * Static helpers that keep session data in step with the server through GreenHotelApi. The config,
 * hotel and user loaders fetch their data, store it in AppPreferences, then pass the result or the
 * failure on to the caller's callback, which may be null. Uploads turn a bitmap or file into
 * bytes, take their MD5 hex and pass both to GreenHotelApi.uploadFile with a media kind. Login
 * state rests on the stored token, which logout clears together with the cached hotel and user
 * info.
 */
package com.normezo.service;

import android.graphics.Bitmap;

import com.orhanobut.logger.Logger;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.common.HttpHelper;
import com.normezo.common.Validator;
import com.normezo.model.callback.FileListCallback;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.IntegerCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.callback.UserInfoCallback;
import com.normezo.model.domain.ConfigData;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.UserInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SessionHelper {

    /**
     * Starts navigation to the login route first, then drops the token and the cached hotel and
     * user info, and finally finishes the current activity; after this, isLoggedIn returns false.
     */
    public static void logout() {
        ARouter.getInstance().build("/login/index").navigation();

        AppPreferences.getInstance().saveToken(null);
        AppPreferences.getInstance().clearHotelInfo();
        AppPreferences.getInstance().clearUserInfo();
        AppContext.getActivity().finish();
    }

    public static void uploadBitmap(Bitmap bitmap, final IntegerCallback callback) {
        byte[] fileBytes = Validator.bitmapToBytes(bitmap);
        String md5 = Validator.md5Hex(fileBytes);
        // The file name is the current time in milliseconds with a .jpg suffix, and the MD5 hex of
        // the encoded bytes goes with the upload.
        String fileName = System.currentTimeMillis() + ".jpg";

        GreenHotelApi.uploadFile(HttpHelper.MediaKind.IMAGE, md5, fileName, fileBytes, callback);
    }

    public static void loadConfig(final ResponseCallback callback) {
        GreenHotelApi.getConfigData(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The response is parsed twice: first to take its "data" field as a string, then
                // that string into ConfigData, which is stored before the raw response is
                // forwarded.
                ConfigData configData = JSONObject.parseObject(JSONObject.parseObject(response).getString("data"), ConfigData.class);
                Logger.d(JSONObject.toJSONString(configData));
                AppPreferences.getInstance().saveConfigData(configData);
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public static void loadHotelInfo(final HotelInfoCallback callback) {
        int hotelId = 0;
        // Only when the type code is 2 and the cache holds an audit_hotel_id is that id requested;
        // otherwise hotelId stays 0.
        if (AppConfig.typeCode == 2 && AppCache.contains("audit_hotel_id")) {
            hotelId = (int) AppCache.get("audit_hotel_id");
        }
        GreenHotelApi.getHotelInfo(hotelId, new HotelInfoCallback() {
            @Override
            public void onHotelInfo(HotelInfo hotel) {
                // Saving comes before forwarding, so the hotel is stored even when the callback is
                // null.
                AppPreferences.getInstance().saveHotelInfo(hotel);
                if (callback != null) {
                    callback.onHotelInfo(hotel);
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public static void fetchUnreadCount(IntegerCallback callback) {
        GreenHotelApi.getUnreadCount(GreenHotelApi.MessageStatus.UNREAD, callback);
    }

    public static boolean isVerified() {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        // Any non-zero verified value counts as verified, and having no cached user gives false.
        return userInfo != null && userInfo.getVerified() != 0;
    }

    public static void loadUserInfo(final UserInfoCallback callback) {
        GreenHotelApi.getUserInfo(new UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
                AppPreferences.getInstance().saveUserInfo(userInfo);
                if (callback != null) {
                    callback.onUserInfo(userInfo);
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public static boolean isLoggedIn() {
        // Login state is only whether a token is stored; logout stores null.
        return AppPreferences.getInstance().getToken() != null;
    }

    public static void uploadFile(File file, String fileName, IntegerCallback callback) {
        byte[] fileBytes = null;
        try {
            fileBytes = Validator.fileToBytes(file);
        } catch (IOException e) {
            Logger.e("File upload is Error.");
        }
        // fileBytes stays null when reading throws. The user then sees a dialog, the callback is
        // never called and no upload starts.
        if (fileBytes == null) {
            DialogUtils.MessageDialogs.showMessage(AppContext.getActivity(),
                "错误提示",
                "上传时错误了，请重新选择档案",
                "确认", new DialogUtils.MessageDialogs.ConfirmCallback() {
                    @Override
                    public void onConfirm() {

                    }
                });
            return;
        }
        String md5 = Validator.md5Hex(fileBytes);


        GreenHotelApi.uploadFile(HttpHelper.MediaKind.FILE, md5, fileName, fileBytes, callback);
    }

    public static void loadFileList(List<Integer> ids, FileListCallback callback) {
        GreenHotelApi.getFileList(ids, callback);
    }
}
