package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.JSONObject;

/**
 * Holds three strings, and also keeps common as the CommonConfig object that JSONObject.parseObject builds from it.
 */
public class ConfigData {


    private CommonConfig commonConfig;

    private String common;
    private String edition;
    private String platform;

    /**
     * Returns the object built in setCommon, not the raw string, and returns null until setCommon
     * has run.
     */
    public CommonConfig getCommon() {
        return commonConfig;
    }

    public String getEdition() {
        return edition;
    }

    public String getPlatform() {
        return platform;
    }

    public void setCommon(String common) {
      // The raw text is stored first, so if JSONObject.parseObject throws, common holds the new text while
      // commonConfig keeps its previous value.
      this.common = common;
      // Parse the raw JSON text into the typed config
      commonConfig= JSONObject.parseObject(common,CommonConfig.class);
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Both times are kept as plain strings, and no format is checked here.
     */
    public static class CommonConfig {

        public String getTopHundredGreenHotelBeginTime() {
            return topHundredGreenHotelBeginTime;
        }

        public String getTopHundredGreenHotelEndTime() {
            return topHundredGreenHotelEndTime;
        }

        public void setTopHundredGreenHotelBeginTime(String topHundredGreenHotelBeginTime) {
            this.topHundredGreenHotelBeginTime = topHundredGreenHotelBeginTime;
        }

        public void setTopHundredGreenHotelEndTime(String topHundredGreenHotelEndTime) {
            this.topHundredGreenHotelEndTime = topHundredGreenHotelEndTime;
        }

        @JSONField(name="top_hundred_green_hotel_begin_time")
        private String topHundredGreenHotelBeginTime;
        @JSONField(name="top_hundred_green_hotel_end_time")
        private String topHundredGreenHotelEndTime;
    }
}
