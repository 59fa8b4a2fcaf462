/*
 * Builds request URLs for a hotel and association backend, sends them through HttpHelper as GET
 * requests or as POSTs with a JSON body, and passes each reply to a callback. Most URLs start with
 * AppConfig.apiHost, an endpoint path, and the token read from AppPreferences at call time. Many
 * optional filters are added only when they are non-zero or non-empty, and free text goes through
 * Uri.encode. getJson, postJson and uploadFile decode replies with parseAnswer and branch on the
 * "code" field: 100 goes to onSuccess, while any other code goes to onMessage with the "data"
 * text. In getJson and postJson only, codes 201 and 203 go to handleLoginExpired instead. The
 * class keeps no state of its own; it only reads the token, host and AppConfig.typeCode held
 * elsewhere.
 */
package com.normezo.service;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.common.HttpHelper;
import com.normezo.common.HttpHelper.MediaKind;
import com.normezo.hotel.R;
import com.normezo.model.callback.AuditApplyListCallback;
import com.normezo.model.callback.ApplicationReportCallback;
import com.normezo.model.callback.DeviceListCallback;
import com.normezo.model.callback.EnvironmentCallback;
import com.normezo.model.callback.FileListCallback;
import com.normezo.model.callback.GreenHotelReviewerCallback;
import com.normezo.model.callback.GreenHotelReviewerListCallback;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.HotelResourceCallback;
import com.normezo.model.callback.IntegerCallback;
import com.normezo.model.callback.LastEnvironmentCallback;
import com.normezo.model.callback.NotifyListCallback;
import com.normezo.model.callback.RequestDetailsCallback;
import com.normezo.model.callback.RequestMaterialCallback;
import com.normezo.model.callback.ReviewCoursesCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.callback.SelfReviewCallback;
import com.normezo.model.callback.StatisticsCityCallback;
import com.normezo.model.callback.StatisticsHotelCallback;
import com.normezo.model.callback.StatisticsInfoCallback;
import com.normezo.model.callback.SubHotelInfoCallback;
import com.normezo.model.callback.UserInfoCallback;
import com.normezo.model.domain.ApplicationReport;
import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.model.domain.RestaurantApplyForm;
import com.normezo.model.domain.SelfReview;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Every member is static. The request methods only build a URL or body and hand it to getJson,
 * postJson or HttpHelper.upload, so results reach the caller through the callback. getDownloadUrl
 * and submitRequestMaterial also return their URL string.
 */
public class GreenHotelApi {

    /**
     * 获取下载链接
     */
    public static String getDownloadUrl(int id) {
        // The token is read on every call, so a string built before a re-login keeps the token
        // that was current then.
        String token = AppPreferences.getInstance().getToken();
        // No request is sent here. For example, id 42 gives apiHost +
        // "/download?token=<token>&id=42".
        String url = AppConfig.apiHost + "/download" + "?token=" + token + "&id=" + id;
        // 不在日志中输出 token
        Logger.d("GET DOWNLOAD URL: id=" + id);
        return url;
    }

    /**
     * 审核专家列表
     *
     * @param page     页码，为 0 时不传
     * @param limit    每页数量，为 0 时不传
     * @param name     姓名
     * @param phone    手机号
     * @param callback 回调
     */
    public static void getReviewerList(int status, int page, int limit, String name, String phone, GreenHotelReviewerListCallback callback) {
        String url = AppConfig.apiHost + "/new/reviewer/getlist" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the name or phone
        // filter out; a non-empty value is percent-encoded first.
        if (!TextUtils.isEmpty(name))
            sb_url.append("&name=").append(Uri.encode(name));
        if (!TextUtils.isEmpty(phone))
            sb_url.append("&phone=").append(Uri.encode(phone));
        // status is always sent, but page and limit are dropped when 0. For example, status 1,
        // page 0, limit 20 gives "...&status=1&limit=20".
        sb_url.append("&status=").append(status);
        if (page != 0)
            sb_url.append("&page=").append(page);
        if (limit != 0)
            sb_url.append("&limit=").append(limit);

        getJson(sb_url.toString(), callback);
    }

    /**
     * 获取前100绿色酒店信息
     */
    public static void getTopHundredHotels(int start, int count, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/query_top_hundred_green_hotel_info" + "?token=" + AppPreferences.getInstance().getToken();
        // start and count are always appended, even when 0, unlike the 0-means-absent paging used
        // in other methods here.
        url += "&start" + "=" + start;
        url += "&count" + "=" + count;
        getJson(url, callback);
    }

    /**
     * 获取消息列表
     *
     * @param page     页码
     * @param limit    每页数量
     * @param status   消息状态（全部/已读/未读）
     * @param callback 回调
     */
    public static void getMessageList(int page, int limit, MessageStatus status, NotifyListCallback callback) {
        String url = AppConfig.apiHost + "/new/user_message/get_list" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // READ sends status=1 and UNREAD sends status=0. ALL has no case, so it sends no status
        // parameter at all.
        switch (status) {
            case READ:
                sb_url.append("&status=1");
                break;
            case UNREAD:
                sb_url.append("&status=0");
                break;
        }
        // page and limit are sent as given, even when 0.
        sb_url.append("&page=").append(page);
        sb_url.append("&limit=").append(limit);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 审核申请列表
     *
     * @param start              起始位置
     * @param count              单页最大显示元素的数量
     * @param name               酒店名称，为空时不传
     * @param assessment_process 申请状态，小于 0 时不传
     * @param request_type       申请类型，不大于 0 时不传
     * @param callback           回调
     */
    public static void getApplyInfoList(int start, int count, String name, int assessment_process, int request_type, AuditApplyListCallback callback) {
        String url = AppConfig.apiHost + "/query_green_hotel_apply_info" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        sb_url.append("&start").append("=").append(start);
        sb_url.append("&count").append("=").append(count);
        if (!TextUtils.isEmpty(name))
            sb_url.append("&name").append("=").append(Uri.encode(name));
        // assessment_process is sent under the key "assessment_progress", and only when it is 0 or
        // more, so -1 means no filter while 0 is a real value. By contrast, request_type 0 is
        // treated as absent. For example, name "", process 0, type 0 gives
        // "&start=..&count=..&assessment_progress=0".
        if (assessment_process > -1)
            sb_url.append("&assessment_progress").append("=").append(assessment_process);
        if (request_type > 0)
            sb_url.append("&request_type").append("=").append(request_type);

        getJson(sb_url.toString(), callback);
    }

    /**
     * 绿色餐厅申请资料审核
     */
    public static void reviewHotelRequest(int hotel_id, int review_result, String reject_reason, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/new/green_hotel/review_request" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // hotel_id and review_result go in the query string. The free-text reason goes in the JSON
        // body, so it needs no URL encoding.
        sb_url.append("&hotel_id").append("=").append(hotel_id);
        sb_url.append("&review_result").append("=").append(review_result);

        JSONObject obj = new JSONObject();
        // The reason is stored under the key "review_opinion", which is the only field of the
        // posted object.
        obj.put("review_opinion", reject_reason);
        postJson(sb_url.toString(), obj.toJSONString(), callback);
    }


    /**
     * 获取绿色酒店申报信息
     *
     * @param callback 回调
     */
    public static void getReportedHotel(int hotelId, ApplicationReportCallback callback) {
        String url = AppConfig.apiHost + "/get_green_hotel_from_report" + "?token=" + AppPreferences.getInstance().getToken();
        // A hotelId of 0 is treated as "no hotel given" and leaves hotel_id out, so the request
        // carries only the token.
        if (hotelId != 0) {
            url += "&hotel_id=" + hotelId;
        }
        getJson(url, callback);
    }

    /**
     * 获取绿色餐厅申请信息
     */
    public static void getHotelFromRequest(int hotelId, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/get_green_hotel_from_request" + "?token=" + AppPreferences.getInstance().getToken();
        // Same 0-means-absent rule for hotel_id as getReportedHotel.
        if (hotelId != 0) {
            url += "&hotel_id=" + hotelId;
        }
        getJson(url, callback);
    }

    /**
     * 根据酒店id获得 环境指标
     *
     * @param hotelId  要获取环境指标的酒店 Id
     * @param callback 回调
     */
    public static void getEnvironmentInfo(int hotelId, EnvironmentCallback callback) {
        String url = AppConfig.apiHost + "/new/hotel_data/hotel/get_environment_info" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // hotel_id is omitted for 0. The EnvironmentCallback is passed to getJson as a
        // ResponseCallback, so it receives the raw reply string on success.
        if (hotelId != 0)
            sb_url.append("&hotel_id=").append(hotelId);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 获取专家信息
     */
    public static void getReviewer(int hotelId, GreenHotelReviewerCallback callback) {
        String url = AppConfig.apiHost + "/get_green_hotel_reviewer" + "?token=" + AppPreferences.getInstance().getToken();
        // hotel_id is added only for a non-zero id; the reply goes to a
        // GreenHotelReviewerCallback.
        if (hotelId != 0) {
            url += "&hotel_id=" + hotelId;
        }
        getJson(url, callback);
    }

    /**
     * 获取后台酒店信息
     */
    public static void getHotelInfo(int hotelId, HotelInfoCallback callback) {
        String url = AppConfig.apiHost + "/get_hotel_info" + "?token=" + AppPreferences.getInstance().getToken();
        // hotel_id is added only for a non-zero id; the reply goes to a HotelInfoCallback.
        if (hotelId != 0) {
            url += "&hotel_id=" + hotelId;
        }
        getJson(url, callback);
    }

    /**
     * 获取绿色酒店资源信息
     */
    public static void getHotelResource(int hotelId, HotelResourceCallback callback) {
        String url = AppConfig.apiHost + "/get_green_hotel_resource" + "?token=" + AppPreferences.getInstance().getToken();
        // hotel_id is added only for a non-zero id; the reply goes to a HotelResourceCallback.
        if (hotelId != 0) {
            url += "&hotel_id=" + hotelId;
        }
        getJson(url, callback);
    }

    /**
     * 获取最新的环境指标
     */
    public static void getLastEnvironmentInfo(int hotelId, LastEnvironmentCallback callback) {
        String url = AppConfig.apiHost + "/new/hotel_data/hotel/get_last_environment_info" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // Same path prefix as getEnvironmentInfo and the same hotel_id rule, with a different
        // endpoint and callback type.
        if (hotelId != 0)
            sb_url.append("&hotel_id=").append(hotelId);
        getJson(sb_url.toString(), callback);
    }


    /**
     * 获取绿色餐厅申请详情
     */
    public static void getRequestDetail(int hotelId, RequestDetailsCallback callback) {
        String url = AppConfig.apiHost + "/new/green_hotel/get_request_detail" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // hotel_id is added only for a non-zero id.
        if (hotelId != 0)
            sb_url.append("&hotel_id=").append(hotelId);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 绿色餐厅申请材料
     */
    public static void getRequestMaterial(int hotelId, RequestMaterialCallback callback) {
        String url = AppConfig.apiHost + "/new/green_hotel/get_request_material" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // hotel_id is added only for a non-zero id.
        if (hotelId != 0)
            sb_url.append("&hotel_id=").append(hotelId);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 获取绿色酒店打分表
     */
    public static void getHotelFromScore(int hotelId, SelfReviewCallback callback) {
        String url = AppConfig.apiHost + "/get_green_hotel_from_score" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // hotel_id is added only for a non-zero id; the reply goes to a SelfReviewCallback.
        if (hotelId != 0)
            sb_url.append("&hotel_id=").append(hotelId);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 上报绿色酒店申报信息
     */
    public static void submitHotelReport(int status, ApplicationReport info, ResponseCallback callback) {
        // submit_status rides in the query string. The whole ApplicationReport is serialised by
        // fastjson into the POST body, so its properties define the JSON keys the server receives.
        String url = AppConfig.apiHost + "/set_green_hotel_from_report" + "?token=" + AppPreferences.getInstance().getToken()
                + "&submit_status=" + status;
        postJson(url, JSONObject.toJSONString(info), callback);
    }

    /**
     * 上传绿色餐厅资源信息基本数据
     */
    public static void submitHotelResource(int status, HotelResourceInfo resource, ResponseCallback callback) {
        // Same pattern as submitHotelReport: status in the URL, HotelResourceInfo as the JSON
        // body.
        String url = AppConfig.apiHost + "/set_green_hotel_resource" + "?token=" + AppPreferences.getInstance().getToken()
                + "&submit_status=" + status;
        postJson(url, JSONObject.toJSONString(resource), callback);
    }

    /**
     * 上报绿色餐厅申请信息
     */
    public static void submitHotelRequest(int status, RestaurantApplyForm data, ResponseCallback callback) {
        // Same pattern, with the RestaurantApplyForm serialised as the body.
        String url = AppConfig.apiHost + "/set_green_hotel_from_request" + "?token=" + AppPreferences.getInstance().getToken()
                + "&submit_status=" + status;
        postJson(url, JSONObject.toJSONString(data), callback);
    }

    /**
     * 上报绿色酒店打分信息
     */
    public static void submitHotelScore(int status, SelfReview info, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/set_green_hotel_from_score" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // Builds the same URL shape as the other submit methods, with submit_status last, and
        // posts the SelfReview as JSON.
        sb_url.append("&submit_status=" + status);
        postJson(sb_url.toString(), JSONObject.toJSONString(info), callback);
    }

    /**
     * 审核申报信息
     */
    public static void reviewApplyInfo(int hotelId, boolean result, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/review_green_hotel_apply_info" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        sb_url.append("&hotel_id").append("=").append(hotelId);
        // The boolean becomes 1 for true and 0 for false. The whole review is sent as a GET, with
        // no body.
        sb_url.append("&result").append("=").append(result ? 1 : 0);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 上传绿色餐厅对应的资源文件
     */
    public static void uploadFile(MediaKind kind, String md5, String fileName, byte[] bytes, IntegerCallback callback) {
        String path = AppConfig.apiHost + "/upload" + "?token=" + AppPreferences.getInstance().getToken();
        // md5 is appended as given. The file name is percent-encoded, so for example "a b.jpg"
        // becomes "a%20b.jpg".
        path += "&md5=" + md5;
        path += "&filename=" + Uri.encode(fileName);
        // The raw bytes and the MediaKind go to HttpHelper.upload. This method has its own reply
        // handler rather than using postJson.
        HttpHelper.upload(kind, path, bytes, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure reports onNetworkError and then onFailure.
                callback.onNetworkError();
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp lets a response body be read only once, so it is read into one string
                // that is reused for parsing, logging and onSuccess.
                String string = response.body().string();
                JSONObject result = parseAnswer(string, callback);
                if (result == null) {
                    return;
                }
                Logger.d("Response is: " + string);
                int code = result.getIntValue("code");
                // Unlike getJson and postJson, this handler has no branch for 201 or 203. Those
                // codes reach onMessage like any other code that is not 100.
                if (code == 100) {
                    callback.onSuccess(string);
                } else {
                    callback.onMessage(result.getString("data"));
                }
                // onFailure runs after every reply that parsed, success included.
                callback.onFailure();
            }
        });
    }

    /**
     * 获取配置数据
     */
    public static void getConfigData(ResponseCallback callback) {
        String url = AppConfig.apiHost + "/config_data" + "?token=" + AppPreferences.getInstance().getToken()
                + "&platform=android&edition=";
        // typeCode 1 sends edition=hotel and 2 sends edition=association. Any other value leaves
        // "edition=" with an empty value.
        switch (AppConfig.typeCode) {
            case 1:
                url += "hotel";
                break;
            case 2:
                url += "association";
                break;
        }

        getJson(url, callback);
    }

    /**
     * 获取申报历史
     */
    public static void getReportHistory(ReviewCoursesCallback callback) {
        // Only the token is sent; the reply goes to a ReviewCoursesCallback.
        String url = AppConfig.apiHost + "/new/reporthistory/getlist" + "?token=" + AppPreferences.getInstance().getToken();
        getJson(url, callback);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(UserInfoCallback callback) {
        // Only the token is sent.
        String url = AppConfig.apiHost + "/get_user_info" + "?token=" + AppPreferences.getInstance().getToken();
        getJson(url, callback);
    }

    /**
     * setCreateType maps these constants to request_type 0, 1 and 2 through a switch, not through
     * ordinal(), so reordering the constants does not change the values sent.
     */
    public enum CreateType {NOT, CREATE, RESTORE}

    /**
     * 设置创建类型
     */
    public static void setCreateType(CreateType requestType, ResponseCallback callback) {
        // The key is appended first, and the switch then adds the digit. For example, RESTORE
        // gives "&request_type=2".
        String url = AppConfig.apiHost + "/new/green_hotel/set_create_type" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        sb_url.append("&request_type=");
        switch (requestType) {
            case NOT:
                sb_url.append("0");
                break;

            case CREATE:
                sb_url.append("1");
                break;

            case RESTORE:
                sb_url.append("2");
                break;
        }
        getJson(sb_url.toString(), callback);
    }

    /**
     * MessageStatus is mapped by switch in getMessageList and getUnreadCount: READ to 1, UNREAD to
     * 0, and ALL to no status parameter.
     */
    public enum MessageStatus {READ, UNREAD, ALL}

    /**
     * 获取消息数量
     */
    public static void getUnreadCount(MessageStatus status, IntegerCallback callback) {
        // Uses the same status mapping as getMessageList, without paging; the reply goes to an
        // IntegerCallback.
        String url = AppConfig.apiHost + "/new/user_message/get_list_count" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        switch (status) {
            case READ:
                sb_url.append("&status=1");
                break;
            case UNREAD:
                sb_url.append("&status=0");
                break;
        }
        getJson(sb_url.toString(), callback);
    }

    /**
     * Every data-center method here sends WATER as type=1 and ELECTRICITY as type=2, chosen by
     * switch. Relying on ordinal() would give the reverse.
     */
    public enum DataType {ELECTRICITY, WATER}

    /**
     * 数据中心，获取下属酒店的能耗统计信息
     */
    public static void getSubHotelList(DataType type, int year, int month, int page, int page_size, SubHotelInfoCallback callback) {
        String url = AppConfig.apiHost + "/new/hotel_data/hotel/get_sub_hotel_list" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // type and year are always sent. month, page and page_size are dropped when 0, and page
        // and page_size go out under the names index and step. For example, WATER, month 0, page
        // 2, page_size 10 gives "&type=1&year=<year>&index=2&step=10".
        switch (type) {
            case WATER:
                sb_url.append("&type=").append(1);
                break;
            case ELECTRICITY:
                sb_url.append("&type=").append(2);
                break;
        }
        sb_url.append("&year=").append(year);
        if (month != 0)
            sb_url.append("&month=").append(month);
        if (page != 0)
            sb_url.append("&index=").append(page);
        if (page_size != 0)
            sb_url.append("&step=").append(page_size);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 数据中心，获取设备列表
     */
    public static void getDeviceList(DataType type, int year, int month, int page, int page_size, String keyword, DeviceListCallback callback) {
        // Same parameters as getSubHotelList, plus an encoded keyword that is added only when
        // non-empty.
        String url = AppConfig.apiHost + "/new/hotel_data/hotel/get_device_list" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        switch (type) {
            case WATER:
                sb_url.append("&type=").append(1);
                break;
            case ELECTRICITY:
                sb_url.append("&type=").append(2);
                break;
        }
        sb_url.append("&year=").append(year);
        if (month != 0)
            sb_url.append("&month=").append(month);
        if (page != 0)
            sb_url.append("&index=").append(page);
        if (page_size != 0)
            sb_url.append("&step=").append(page_size);
        if (!TextUtils.isEmpty(keyword))
            sb_url.append("&keyword=").append(Uri.encode(keyword));
        getJson(sb_url.toString(), callback);
    }

    /**
     * 数据中心，协会用户获取城市列表
     */
    public static void getCityList(DataType type, int year, int month, int page, int page_size, String keyword, StatisticsCityCallback callback) {
        // Same query shape as getDeviceList, sent to the association city-list endpoint.
        String url = AppConfig.apiHost + "/new/hotel_data/association/get_city_list" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        switch (type) {
            case WATER:
                sb_url.append("&type=").append(1);
                break;
            case ELECTRICITY:
                sb_url.append("&type=").append(2);
                break;
        }
        sb_url.append("&year=").append(year);
        if (month != 0)
            sb_url.append("&month=").append(month);
        if (page != 0)
            sb_url.append("&index=").append(page);
        if (page_size != 0)
            sb_url.append("&step=").append(page_size);
        if (!TextUtils.isEmpty(keyword))
            sb_url.append("&keyword=").append(Uri.encode(keyword));
        getJson(sb_url.toString(), callback);
    }

    /**
     * 数据中心，协会用户获取酒店列表
     */
    public static void getAssociationHotelList(DataType type, int year, int month, int page, int page_size, String keyword, String province, String city, StatisticsHotelCallback callback) {
        // Adds encoded province and city filters to the getCityList parameters; each is skipped
        // when null or empty.
        String url = AppConfig.apiHost + "/new/hotel_data/association/get_hotel_list" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        switch (type) {
            case WATER:
                sb_url.append("&type=").append(1);
                break;
            case ELECTRICITY:
                sb_url.append("&type=").append(2);
                break;
        }
        sb_url.append("&year=").append(year);
        if (month != 0)
            sb_url.append("&month=").append(month);
        if (page != 0)
            sb_url.append("&index=").append(page);
        if (page_size != 0)
            sb_url.append("&step=").append(page_size);
        if (!TextUtils.isEmpty(keyword))
            sb_url.append("&keyword=").append(Uri.encode(keyword));
        if (!TextUtils.isEmpty(province))
            sb_url.append("&province=").append(Uri.encode(province));
        if (!TextUtils.isEmpty(city))
            sb_url.append("&city=").append(Uri.encode(city));
        getJson(sb_url.toString(), callback);
    }

    /**
     * 数据中心，协会用户获取统计数据
     */
    public static void getAssociationData(DataType type, int year, int month, int hotelId, String hotelName, String province, String city, StatisticsInfoCallback callback) {
        // This endpoint takes no paging. A hotel is chosen by hotel_id (skipped for 0) and/or
        // hotel_name, and city, province and hotel_name are each encoded and added only when
        // non-empty.
        String url = AppConfig.apiHost + "/new/hotel_data/association/get_data" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        switch (type) {
            case WATER:
                sb_url.append("&type=").append(1);
                break;
            case ELECTRICITY:
                sb_url.append("&type=").append(2);
        }
        sb_url.append("&year=").append(year);
        if (month != 0)
            sb_url.append("&month=").append(month);
        if (hotelId != 0)
            sb_url.append("&hotel_id=").append(hotelId);
        if (!TextUtils.isEmpty(city))
            sb_url.append("&city=").append(Uri.encode(city));
        if (!TextUtils.isEmpty(province))
            sb_url.append("&province=").append(Uri.encode(province));
        if (!TextUtils.isEmpty(hotelName))
            sb_url.append("&hotel_name=").append(Uri.encode(hotelName));

        getJson(sb_url.toString(), callback);
    }

    /**
     * 数据中心，获取能效统计信息(hotel)
     */
    public static void getHotelData(DataType type, int year, int month, String deviceSn, int hotelId, StatisticsInfoCallback callback) {
        // The device serial goes out as device_sn. The hotelId parameter is sent under the key
        // sub_hotel_id, not hotel_id, and is dropped when 0.
        String url = AppConfig.apiHost + "/new/hotel_data/hotel/get_data" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        switch (type) {
            case WATER:
                sb_url.append("&type=").append(1);
                break;
            case ELECTRICITY:
                sb_url.append("&type=").append(2);
                break;
        }
        sb_url.append("&year=").append(year);
        if (month != 0)
            sb_url.append("&month=").append(month);
        if (!TextUtils.isEmpty(deviceSn))
            sb_url.append("&device_sn=").append(Uri.encode(deviceSn));
        if (hotelId != 0)
            sb_url.append("&sub_hotel_id=").append(hotelId);
        getJson(sb_url.toString(), callback);
    }

    /**
     * phone 获取验证码
     */
    public static void getVerificationCode(String phone, ResponseCallback callback) {
        // This URL carries no token, and the phone number is the only parameter.
        String url = AppConfig.apiHost + "/verification_code" + "?mobile=" + phone;
        getJson(url, callback);
    }

    /**
     * 登录
     */
    public static void signIn(String mobile, String code, ResponseCallback callback) {
        // login_type follows the same typeCode mapping as getConfigData; any other typeCode leaves
        // it empty. No token is sent.
        String url = AppConfig.apiHost + "/sign_in" + "?mobile=" + mobile + "&code=" + code + "&login_type=";
        switch (AppConfig.typeCode) {
            case 1:
                url += "hotel";
                break;
            case 2:
                url += "association";
                break;
        }
        getJson(url, callback);
    }

    /**
     * 注册
     */
    public static void signUp(String nickName, String mail, String phone, String code, ResponseCallback callback) {
        // All four sign-up fields travel in the JSON body, and the URL has no token.
        JSONObject obj = new JSONObject();
        obj.put("nick_name", nickName);
        obj.put("email", mail);
        obj.put("mobile", phone);
        obj.put("code", code);
        postJson(AppConfig.apiHost + "/sign_up", obj.toJSONString(), callback);
    }

    /**
     * 将消息列表中消息标为已读
     */
    public static void markMessagesRead(List<Integer> ids, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/new/user_message/read_list" + "?token=" + AppPreferences.getInstance().getToken();
        // The id list is serialised as a JSON array body. For example, [4, 9] is posted as
        // "[4,9]".
        postJson(url, JSONArray.toJSONString(ids), callback);
    }

    /**
     * 获取File对象列表, 以逗号分隔的id字符串
     */
    public static void getFileList(List<Integer> fileIds, FileListCallback callback) {
        String url = AppConfig.apiHost + "/get_file_list" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        sb_url.append("&idList=");
        // Each id is followed by a comma. For example, [3, 7] gives "&idList=3,7,", and an empty
        // list gives "&idList=" with nothing after it.
        for (Integer id : fileIds) {
            sb_url.append(id).append(",");
        }

        getJson(sb_url.toString(), callback);
    }

    /**
     * 提交申请材料，返回请求地址
     */
    public static String submitRequestMaterial(ResponseCallback callback) {
        String url = AppConfig.apiHost + "/new/green_hotel/sumbit_request_material" + "?token=" + AppPreferences.getInstance().getToken();
        // The request is handed to getJson first. The returned string is the same URL, token
        // included.
        getJson(url, callback);
        return url;
    }

    private static void handleLoginExpired() {
        // The toast and logout run only while SessionHelper reports a logged-in session. The toast
        // text comes from the tips_need_login_again string resource.
        if (SessionHelper.isLoggedIn()) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_need_login_again), Toast.LENGTH_LONG);
            SessionHelper.logout();
        }
    }

    /**
     * 给酒店分配专家
     */
    public static void assignReviewerToHotel(int hotelId, int reviewerId, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/new/reviewer/assign_to_hotel" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // Both ids are always appended, even when 0.
        sb_url.append("&hotel_id=").append(hotelId).append("&reviewer_id=").append(reviewerId);
        getJson(sb_url.toString(), callback);
    }

    /**
     * 审核绿色餐厅申请资料的材料部分
     */
    public static void reviewMaterial(int hotelId, int review_result, String reject_reason, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/new/green_hotel/review_material" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // Same shape as reviewHotelRequest: ids and result go in the query string, and the reason
        // goes in the body as "review_opinion".
        sb_url.append("&hotel_id").append("=").append(hotelId);
        sb_url.append("&review_result").append("=").append(review_result);

        JSONObject obj = new JSONObject();
        obj.put("review_opinion", reject_reason);
        postJson(sb_url.toString(), obj.toJSONString(), callback);
    }

    /**
     * 撤回绿色餐厅申请
     */
    public static void revokeHotelRequest(int hotel_id, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/revoke_green_hotel_from_requestdata" + "?token=" + AppPreferences.getInstance().getToken();
        StringBuilder sb_url = new StringBuilder(url);
        // hotel_id is omitted for 0. The body is the empty JSON object "{}", because all input is
        // in the query string.
        if (hotel_id != 0)
            sb_url.append("&hotel_id=").append(hotel_id);
        postJson(sb_url.toString(), "{}", callback);
    }

    /**
     * 通过id获取Reviewer详情
     */
    public static void getReviewerById(int id, GreenHotelReviewerCallback callback) {
        String url = AppConfig.apiHost + "/new/reviewer/get" + "?token=" + AppPreferences.getInstance().getToken();
        // id is added only when non-zero.
        if (id != 0) {
            url += "&id=" + id;
        }
        getJson(url, callback);
    }

    /**
     * 更新酒店信息
     *
     * @param params   酒店信息 JSON
     * @param callback 回调
     */
    public static void setHotelInfo(String params, ResponseCallback callback) {
        String url = AppConfig.apiHost + "/set_hotel_info" + "?token=" + AppPreferences.getInstance().getToken();
        // params is posted unchanged, so the caller must pass text that is already JSON.
        postJson(url, params, callback);
    }

    /**
     * The answer as JSON. An answer that is none (an error page) is told to the callback, which
     * then fails, and gives null.
     */
    private static JSONObject parseAnswer(String body, ResponseCallback callback) {
        JSONObject result = null;
        try {
            // A parse error is logged and swallowed here, so the caller never sees the exception.
            result = JSONObject.parseObject(body);
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
        // A thrown parse error and a null parse result both end here. The callback gets the fixed
        // retry-later message and then onFailure, so every caller must stop when null comes back,
        // or the callback would be told twice.
        if (result == null) {
            callback.onMessage("请求异常，请稍后再尝试");
            callback.onFailure();
        }
        return result;
    }

    private static void postJson(String url, String json, ResponseCallback callback) {
        // HttpHelper.post receives the URL and JSON text. Both handlers below follow the same
        // order: report, then onFailure last.
        HttpHelper.post(url, json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport error never reaches parseAnswer; it reports onNetworkError and then
                // onFailure.
                callback.onNetworkError();
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string, which is reused for parsing, logging and
                // onSuccess.
                String string = response.body().string();
                JSONObject result = parseAnswer(string, callback);
                if (result == null) {
                    return;
                }
                Logger.d("Response is: " + string);
                // fastjson's getIntValue returns 0 when "code" is missing, so such replies take
                // the onMessage branch.
                int code = result.getIntValue("code");
                if (code == 100) {
                    callback.onSuccess(string);
                } else if (code == 201 || code == 203) {
                    handleLoginExpired();
                } else {
                    callback.onMessage(result.getString("data"));
                }
                // onFailure runs after every parsed reply, including one that already went to
                // onSuccess.
                callback.onFailure();
            }
        });
    }

    private static void getJson(String url, ResponseCallback callback) {
        // This is the GET counterpart of postJson, with identical reply handling; only the request
        // method and the missing body differ.
        HttpHelper.getAsync(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport error skips parsing; onNetworkError comes before onFailure.
                callback.onNetworkError();
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                JSONObject result = parseAnswer(string, callback);
                // parseAnswer has already sent the message and onFailure to the callback, so only
                // logging is left on this path.
                if (result == null) {
                    // 只记录地址，不记录带 token 的查询参数
                    Logger.d("URL=>" + url.split("\\?")[0] + ", Response is: " + string);
                    return;
                }
                // The full reply text is logged on this path without the URL.
                Logger.d("Response is: " + string);
                // A reply with no "code" field reads as 0 and is treated like any other code that
                // is not 100.
                int code = result.getIntValue("code");
                if (code == 100) {
                    callback.onSuccess(string);
                } else if (code == 201 || code == 203) {
                    // The session check inside handleLoginExpired keeps repeated 201 or 203
                    // replies from logging out a user who is no longer signed in.
                    handleLoginExpired();
                } else {
                    callback.onMessage(result.getString("data"));
                }
                // As in postJson, onFailure is the last step for every parsed reply, success
                // included.
                callback.onFailure();
            }
        });
    }
}
