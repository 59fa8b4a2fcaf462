package com.normezo.app;

import com.normezo.AppConstants;

/**
 * @desc: app常量存储类
 */
public class AppConfig {

    public final static int typeCode = AppConstants.typeCode;
    public static String customerServicePhone = "";
    // Server address; runs and tests point it (property greenhotel.server) at the replacement server on this machine
    public static String apiHost = System.getProperty("greenhotel.server", "http://api.service.example");

    public static class UpdateUrls {
        /**
         * Built once at class load from the greenhotel.server property (default http://app.example),
         * e.g. typeCode 1 gives "...type=1". Tests may set it directly.
         */
        public static String updateUrl = System.getProperty("greenhotel.server", "http://app.example") + "/android_version?type=" + AppConfig.typeCode; //更新链接
    }

}
