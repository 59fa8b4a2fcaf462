/*
 * Connects LoginActivity's eight view fields to the views of its layout, and later disconnects
 * them. The constructor looks each view up by id in the source view and casts it to the field's
 * type. unbind drops the activity reference and nulls every field, and it may run only once.
 */
package com.normezo.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type, so layout ids and field types must match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.loginPhoneEdit, "field 'mPhoneEdit'", EditText.class);
    target.mCaptchaEdit = Utils.findRequiredViewAsType(source, R.id.loginCaptchaEdit, "field 'mCaptchaEdit'", EditText.class);
    target.mGetCaptchaBtn = Utils.findRequiredViewAsType(source, R.id.loginGetCaptchaBtn, "field 'mGetCaptchaBtn'", Button.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'mLoginBtn'", Button.class);
    target.mSignupBtn = Utils.findRequiredViewAsType(source, R.id.loginSignupBtn, "field 'mSignupBtn'", Button.class);
    target.mCustomerBtn = Utils.findRequiredViewAsType(source, R.id.loginCustomerBtn, "field 'mCustomerBtn'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mPhoneEdit = null;
    target.mCaptchaEdit = null;
    target.mGetCaptchaBtn = null;
    target.mLoginBtn = null;
    target.mSignupBtn = null;
    target.mCustomerBtn = null;
  }
}
