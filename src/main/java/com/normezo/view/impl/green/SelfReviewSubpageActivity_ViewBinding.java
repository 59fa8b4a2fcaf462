/*
 * Binds SelfReviewSubpageActivity's seven view fields and clears them again. The constructor looks
 * up each id under source and casts it to the field's type, and findRequiredViewAsType fails with
 * an error naming the field when a view is missing or of another type. unbind nulls all the fields
 * and its own reference, so a second unbind throws IllegalStateException.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class SelfReviewSubpageActivity_ViewBinding implements Unbinder {
  /**
   * Its null state marks the binding as cleared.
   */
  private SelfReviewSubpageActivity target;

  public SelfReviewSubpageActivity_ViewBinding(SelfReviewSubpageActivity target, View source) {
    this.target = target;

    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'mToolbarText'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.selfReviewSubpageBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.selfReviewSubpabeSaveBtn, "field 'mSave'", Button.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.selfReviewSubpageNameText, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.selfReviewSubpageContentLayout, "field 'mContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfReviewSubpageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the next unbind call hits the check above.
    this.target = null;

    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mToolbarText = null;
    target.mBottomLayout = null;
    target.mSave = null;
    target.mName = null;
    target.mContent = null;
  }
}
