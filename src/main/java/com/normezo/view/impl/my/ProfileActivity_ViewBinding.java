/*
 * Fills and clears ProfileActivity's ten view fields. The constructor finds each view by id under
 * source. findRequiredViewAsType also checks the view against the field's class, and the string
 * names the field in the error raised when a view is missing or has the wrong type. unbind first
 * drops the target and then nulls every field, so each binding can be unbound only once.
 */
package com.normezo.view.impl.my;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.profileNameText, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.profilePhoneText, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.profileEmailText, "field 'mEmail'", TextView.class);
    target.mVerified = Utils.findRequiredViewAsType(source, R.id.profileVerifiedText, "field 'mVerified'", TextView.class);
    target.mVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.profileVerifiedLayout, "field 'mVerifiedLayout'", LinearLayout.class);
    target.mHotelInfoLayout = Utils.findRequiredViewAsType(source, R.id.profileHotelInfoLayout, "field 'mHotelInfoLayout'", LinearLayout.class);
    // The two divider fields are plain View, so they are looked up without a type check or cast.
    target.mVerifiedLine = Utils.findRequiredView(source, R.id.profileVerifiedLine, "field 'mVerifiedLine'");
    target.mHotelInfoLine = Utils.findRequiredView(source, R.id.profileHotelInfoLine, "field 'mHotelInfoLine'");
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) {
      // This is reached on a second unbind, since the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the bound fields must
    // not be used after unbinding.
    target.mToolbarTitle = null;
    target.mToolbarBackBtn = null;
    target.mName = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mVerified = null;
    target.mVerifiedLayout = null;
    target.mHotelInfoLayout = null;
    target.mVerifiedLine = null;
    target.mHotelInfoLine = null;
  }
}
