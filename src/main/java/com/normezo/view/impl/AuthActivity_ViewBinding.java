/*
 * Connects AuthActivity's annotated fields to the views of a layout and later releases them. The
 * constructor looks each view up by id under source and stores it in the matching field of the
 * target, so every field is set once it returns; unbind drops the target and nulls the same
 * fields. The two steps are meant to run in that order, with unbind only once.
 */
package com.normezo.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class AuthActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what a second unbind is checked against.
     */
    private AuthActivity target;

    /**
     * findRequiredViewAsType throws when a view with the id is missing or has another type,
     * putting the quoted field name into the error, so a layout that loses one of these ids fails
     * here at bind time rather than at first use of the field.
     */
    public AuthActivity_ViewBinding(AuthActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
        target.mHotelName = Utils.findRequiredViewAsType(source, R.id.hotelNameEdit, "field 'mHotelName'", EditText.class);
        target.mHotelCreditCode = Utils.findRequiredViewAsType(source, R.id.hotelCreditCodeEdit, "field 'mHotelCreditCode'", EditText.class);
        target.mHotelArea = Utils.findRequiredViewAsType(source, R.id.hotelAreaText, "field 'mHotelArea'", TextView.class);
        target.mHotelAddress = Utils.findRequiredViewAsType(source, R.id.hotelAddressEdit, "field 'mHotelAddress'", EditText.class);
        target.mHotelType = Utils.findRequiredViewAsType(source, R.id.hotelTypeRadioGroup, "field 'mHotelType'", RadioGroup.class);
        target.mHotelTypeRadio1 = Utils.findRequiredViewAsType(source, R.id.hotelTypeRadio1, "field 'mHotelTypeRadio1'", RadioButton.class);
        target.mHotelTypeRadio2 = Utils.findRequiredViewAsType(source, R.id.hotelTypeRadio2, "field 'mHotelTypeRadio2'", RadioButton.class);
        target.mHotelAttribution = Utils.findRequiredViewAsType(source, R.id.hotelAttributionEdit, "field 'mHotelAttribution'", EditText.class);
        target.mHotelLicense = Utils.findRequiredViewAsType(source, R.id.hotelLicenseImage, "field 'mHotelLicense'", ImageView.class);
        target.mHotelDataPromise = Utils.findRequiredViewAsType(source, R.id.hotelDataPromiseImage, "field 'mHotelDataPromise'", ImageView.class);
        target.mHotelLicenseId = Utils.findRequiredViewAsType(source, R.id.hotelLicenseIdText, "field 'mHotelLicenseId'", TextView.class);
        target.mHotelDataPromiseId = Utils.findRequiredViewAsType(source, R.id.hotelDataPromiseIdText, "field 'mHotelDataPromiseId'", TextView.class);
        target.mContactName = Utils.findRequiredViewAsType(source, R.id.contactNameEdit, "field 'mContactName'", EditText.class);
        target.mContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.contactPhoneNumberEdit, "field 'mContactPhoneNumber'", EditText.class);
        target.mContactTelphone = Utils.findRequiredViewAsType(source, R.id.contactTelphoneEdit, "field 'mContactTelphone'", EditText.class);
        target.mContactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmailEdit, "field 'mContactEmail'", EditText.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.authSubmitBtn, "field 'mSubmitBtn'", Button.class);
        target.mDownloadTemplete = Utils.findRequiredViewAsType(source, R.id.hotelDataPromiseTempleteText, "field 'mDownloadTemplete'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // second call finds null and throws instead of running again.
        AuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is cleared here; a newly bound field needs a line
        // in both places.
        target.mToolbarTitle = null;
        target.mToolbarBackBtn = null;
        target.mHotelName = null;
        target.mHotelCreditCode = null;
        target.mHotelArea = null;
        target.mHotelAddress = null;
        target.mHotelType = null;
        target.mHotelTypeRadio1 = null;
        target.mHotelTypeRadio2 = null;
        target.mHotelAttribution = null;
        target.mHotelLicense = null;
        target.mHotelDataPromise = null;
        target.mHotelLicenseId = null;
        target.mHotelDataPromiseId = null;
        target.mContactName = null;
        target.mContactPhoneNumber = null;
        target.mContactTelphone = null;
        target.mContactEmail = null;
        target.mSubmitBtn = null;
        target.mDownloadTemplete = null;
    }
}
