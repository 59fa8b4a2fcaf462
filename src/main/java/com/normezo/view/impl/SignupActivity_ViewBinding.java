/*
 * Copies the eight views of the sign-up layout into SignupActivity's fields and clears them again
 * in unbind; no click listeners are registered here, because the activity sets its own in
 * onCreate.
 */
package com.normezo.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class SignupActivity_ViewBinding implements Unbinder {
    private SignupActivity target;

    public SignupActivity_ViewBinding(SignupActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the field if the id is missing from source
        // or the view has another type, so a layout mismatch shows up at bind time instead of as a
        // later null.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
        target.mGetCaptchaBtn = Utils.findRequiredViewAsType(source, R.id.signupGetCaptchaBtn, "field 'mGetCaptchaBtn'", Button.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.signupNameEdit, "field 'mNameEdit'", EditText.class);
        target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.signupEmailEdit, "field 'mEmailEdit'", EditText.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.signupPhoneEdit, "field 'mPhoneEdit'", EditText.class);
        target.mCaptchaEdit = Utils.findRequiredViewAsType(source, R.id.signupCaptchaEdit, "field 'mCaptchaEdit'", EditText.class);
        target.mSignupBtn = Utils.findRequiredViewAsType(source, R.id.signupBtn, "field 'mSignupBtn'", Button.class);
    }


    @Override
    public void unbind() {
        SignupActivity target = this.target;
        // Clearing target first makes a second unbind call throw rather than null the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbarBackBtn = null;
        target.mGetCaptchaBtn = null;
        target.mNameEdit = null;
        target.mEmailEdit = null;
        target.mPhoneEdit = null;
        target.mCaptchaEdit = null;
        target.mSignupBtn = null;
    }

}
