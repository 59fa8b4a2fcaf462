/*
 * Binds the seven views of the reviewer selection screen from a root view into the activity's
 * fields and nulls them again on unbind. Every lookup is required, so a layout without any of
 * these ids, or with a view of a different class under one of them, makes the constructor throw.
 * The target reference is the only state; unbind clears it first, and a second unbind throws
 * IllegalStateException.
 */
package com.normezo.view.impl.green;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class ReviewerListActivity_ViewBinding implements Unbinder {
  private ReviewerListActivity target;

  /**
   * Fills the toolbar, list, search and submit fields before the activity's onCreate code runs,
   * because that code attaches listeners to them right after binding.
   */
  public ReviewerListActivity_ViewBinding(ReviewerListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mReviewerList = Utils.findRequiredViewAsType(source, R.id.recyclerReviewerList, "field 'mReviewerList'", RecyclerView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.reviewerSearchImgBtn, "field 'mSearchBtn'", ImageButton.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.reviewerSearchEdit, "field 'mSearchEdit'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.reviewerSubmitBtn, "field 'mSubmit'", Button.class);
    // The toolbar menu button is bound even though the activity's shown code does not touch it, so
    // the layout still has to provide this id.
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbarMenu, "field 'mToolbarMenu'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ReviewerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarBackBtn = null;
    target.mReviewerList = null;
    target.mSearchBtn = null;
    target.mSearchEdit = null;
    target.mSubmit = null;
    target.mToolbarMenu = null;
  }
}
