/*
 * Binds the seven views of the self review screen (toolbar, name, score, save and submit buttons,
 * and content layout) from a root view into SelfReviewActivity's fields, and clears them on
 * unbind. The constructor throws if any id is missing or has a different view class, so the layout
 * must provide all of them. unbind clears the stored target before nulling the fields, so calling
 * it twice throws IllegalStateException.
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

public class SelfReviewActivity_ViewBinding implements Unbinder {
  private SelfReviewActivity target;

  public SelfReviewActivity_ViewBinding(SelfReviewActivity target, View source) {
    this.target = target;

    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.selfReviewNameText, "field 'mName'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.selfReviewScoreText, "field 'mScore'", TextView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.selfReviewSaveBtn, "field 'mSave'", Button.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.selfReviewSubmitBtn, "field 'mSubmit'", Button.class);
    // mContent must be bound before the presenter's loadSelfReview call in onCreate, which adds
    // the form's views into this layout.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.selfReviewContentLayout, "field 'mContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mName = null;
    target.mScore = null;
    target.mSave = null;
    target.mSubmit = null;
    target.mContent = null;
  }
}
