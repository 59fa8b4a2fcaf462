/*
 * Checks a hotel-info JSON form field by field before sending it to GreenHotelApi.setHotelInfo,
 * and loads hotel info through GreenHotelApi.getHotelInfo. submitHotelInfo stops at the first
 * failing field: it shows a long toast with that field's hint, calls callback.onFailure and
 * returns, so one attempt shows at most one message. As the checks run it rewrites the same
 * JSONObject in place. The address is trimmed, and the licence and promise strings become
 * one-element int arrays, so the caller's object is changed even when a later check fails.
 */
package com.normezo.model.impl;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.common.Validator;
import com.normezo.hotel.R;
import com.normezo.model.ReportApi;
import com.normezo.model.callback.HotelInfoCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.service.GreenHotelApi;

public class HotelApplyPresenter implements ReportApi {

    @Override
    public void submitHotelInfo(JSONObject jsonObject, ResponseCallback callback) {
        // All fields are read up front. For a missing key, getString returns null, which
        // TextUtils.isEmpty treats as empty.
        String hotelName = jsonObject.getString("name");
        String creditCode = jsonObject.getString("code");
        String location = jsonObject.getString("address_p");
        String address = jsonObject.getString("address");
        // getIntValue returns 0 when "type" is absent, so a missing type never triggers the
        // parent-hotel check below.
        int type = jsonObject.getIntValue("type");
        String parent = jsonObject.getString("parent_hotel_name");
        String license = jsonObject.getString("business_licenses");
        String dataPromise = jsonObject.getString("responsibilitys");
        String contactName = jsonObject.getString("contact_name");
        String mobileNumber = jsonObject.getString("contact_mobile");
        String phone = jsonObject.getString("phone");
        String mail = jsonObject.getString("contact_email");

        if (TextUtils.isEmpty(hotelName)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.hint_input_hotel_name), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        if (TextUtils.isEmpty(creditCode)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.hint_input_credit_code), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        if (TextUtils.isEmpty(location)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_area), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        if (TextUtils.isEmpty(address)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_address), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }
        // The empty check above sees the untrimmed text, so an address of only spaces passes it
        // and is stored as an empty string.
        jsonObject.put("address", address.trim());

        // Type 1 (a subordinate hotel) requires the name of the hotel it belongs to
        if (type == 1 && TextUtils.isEmpty(parent)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.hint_input_attribution), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        if (TextUtils.isEmpty(license)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_select_license), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // The string key is replaced by a one-element int array. For example, license "3" becomes
        // [3]. Non-numeric text makes Integer.parseInt throw NumberFormatException out of this
        // method before any callback runs.
        int[] licenses = new int[1];
        licenses[0] = Integer.parseInt(license);
        jsonObject.put("business_licenses", licenses);

        if (TextUtils.isEmpty(dataPromise)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_select_data_promise), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // Same wrapping as the licence: promise "2" becomes [2], and non-numeric text throws the
        // same way.
        int[] promise = new int[1];
        promise[0] = Integer.parseInt(dataPromise);
        jsonObject.put("responsibilitys", promise);

        if (TextUtils.isEmpty(contactName)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_contact_name), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // Mobile, landline and email must each be present and also pass the Validator format
        // check.
        if (TextUtils.isEmpty(mobileNumber) || !Validator.isMobile(mobileNumber)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_phone), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        if (TextUtils.isEmpty(phone) || !Validator.isTelephone(phone)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.tips_not_input_telphone), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        if (TextUtils.isEmpty(mail) || !Validator.isEmail(mail)) {
            DialogUtils.showToast(AppContext.getContext().getString(R.string.hint_input_email), Toast.LENGTH_LONG);
            callback.onFailure();
            return;
        }

        // Reached only when every check passes. It sends the mutated object as a JSON string, and
        // the same callback receives the result of GreenHotelApi.
        GreenHotelApi.setHotelInfo(jsonObject.toJSONString(), callback);
    }
    
    @Override
    public void queryHotel(final HotelInfoCallback callback) {
        // Always requests id 0 and hands the callback straight through.
        GreenHotelApi.getHotelInfo(0, callback);
    }
}
