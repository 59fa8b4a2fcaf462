/*
 * Looks up the ten views of a reviewer row in a given view and stores them in an ItemViewHolder.
 * These are the row layout, seven text fields, the selection CheckBox and the details image.
 * unbind sets every field back to null. Because unbind clears target first, a second call throws
 * instead of clearing again.
 */
package com.normezo.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class ReviewerListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ReviewerListItemAdapter.ItemViewHolder target;

  public ReviewerListItemAdapter$ItemViewHolder_ViewBinding(
      ReviewerListItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class,
    // and the quoted text names the field in that error.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.reviewerItemLayout, "field 'mItem'", ConstraintLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.itemNameText, "field 'mName'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.itemLevelText, "field 'mLevel'", TextView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.itemGenderText, "field 'mGender'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.itemPhoneText, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.itemEmailText, "field 'mEmail'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.itemAgeText, "field 'mAge'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.itemAddressText, "field 'mAddress'", TextView.class);
    // The CheckBox found here is the one the adapter tags with the row position and keeps in its
    // checkBoxes list.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.reviewerCheckbox, "field 'mCheckbox'", CheckBox.class);
    // The details image is the view the adapter wires to open the reviewer's details.
    target.mDetailsImage = Utils.findRequiredViewAsType(source, R.id.itemDetailsImage, "field 'mDetailsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewerListItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields so that repeated unbinds fail fast.
    this.target = null;

    target.mItem = null;
    target.mName = null;
    target.mLevel = null;
    target.mGender = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mAge = null;
    target.mAddress = null;
    target.mCheckbox = null;
    target.mDetailsImage = null;
  }
}
