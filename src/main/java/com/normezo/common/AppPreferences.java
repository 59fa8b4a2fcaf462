/*
 * Keeps the app's session data in one private SharedPreferences file named "app_info", storing
 * user, hotel and config objects as fastjson strings and the access token as a plain string. One
 * instance is created lazily from the current activity and reused afterwards. Every method first
 * checks the preferences handle, and if it is missing logs an error and returns, or returns null
 * for getters. Saving a user also writes its token under a separate key, so getToken works without
 * parsing the user JSON; clearing the user removes only the user JSON and leaves that token
 * stored.
 */
package com.normezo.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.logger.Logger;
import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppContext;
import com.normezo.model.domain.ConfigData;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.UserInfo;

public class AppPreferences
{
    /**
     * Shared instance, created by the first getInstance call and not reset anywhere in this class.
     */
    private static AppPreferences appPreferences = null;

    private SharedPreferences prefs = null;

    private final String prefsName = "app_info";

    /**
     * These key strings are the on-disk identity of each entry; changing one leaves data already
     * saved under the old key unread.
     */
    private final String cuuidKey = "cuuid";
    private final String tokenKey = "access_token";
    private final String userInfoKey = "user_info";
    private final String configDataKey = "config_data";
    private final String hotelInfoKey = "hotel_info";

    private AppPreferences(Context context)
    {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * The first call needs AppContext to hold an activity, because that activity's context opens
     * the preferences file; after that the cached instance is returned no matter which activity is
     * current.
     */
    public static AppPreferences getInstance()
    {
        if (appPreferences == null)
        {
            appPreferences = new AppPreferences(AppContext.getActivity());
        }
        return appPreferences;
    }

    public void saveConfigData(ConfigData cd) {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The object is stored as a fastjson string; commit writes synchronously, so the call
        // returns only after the file is written.
        editor.putString(configDataKey, JSONObject.toJSONString(cd));
        editor.commit();
    }

    public void saveHotelInfo(HotelInfo hi) {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(hotelInfoKey, JSONObject.toJSONString(hi));
        editor.commit();
    }

    public void saveUserInfo(UserInfo ui) {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return;
        }
        // The token gets its own commit before the user JSON, so these are two separate writes
        // rather than one atomic update.
        AppPreferences.getInstance().saveToken(ui.getToken());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(userInfoKey, JSONObject.toJSONString(ui));
        editor.commit();
    }

    public void saveToken(String token) {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(tokenKey, token);
        editor.commit();
    }

    public String getToken() {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return null;
        }
        // A missing token comes back as an empty string; null is returned only when the
        // preferences handle is missing.
        return prefs.getString(tokenKey, "");
    }

    public void clearUserInfo() {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(userInfoKey);
        editor.commit();
    }

    public UserInfo getUserInfo() {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return null;
        }
        // With no stored user the JSON read here is null, and that null is passed straight to the
        // parser.
        String json = prefs.getString(userInfoKey, null);
        return JSONObject.parseObject(json, UserInfo.class);
    }

    public ConfigData getConfigData() {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return null;
        }
        String json = prefs.getString(configDataKey, null);
        return JSONObject.parseObject(json, ConfigData.class);
    }

    public void clearHotelInfo() {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(hotelInfoKey);
        editor.commit();
    }

    public HotelInfo getHotelInfo() {
        if (null == prefs) {
            Logger.e("Not init SharedPreferences!");
            return null;
        }
        String json = prefs.getString(hotelInfoKey, null);
        return JSONObject.parseObject(json, HotelInfo.class);
    }
}
