package com.normezo.app;

import com.normezo.AppConstants;

/**
 * @desc: app常量存储类
 */
public class AppConfig {

    public final static int typeCode = AppConstants.typeCode;
    public static String message = "";

    public static class UpdateUrls {
        /**
         * Built once at class load, e.g. typeCode 1 gives "...type=1".
         */
        public final static String updateUrl = "http://app.example/android_version?type=" + AppConfig.typeCode; //更新链接
    }

}
