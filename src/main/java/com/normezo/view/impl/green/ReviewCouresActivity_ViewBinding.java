/*
 * Binds the three views of the review course screen from a root view into the activity's fields
 * and clears them on unbind. A missing id or wrong view class makes the constructor throw.
 * Unbinding twice throws IllegalStateException because the target is cleared on the first call.
 */
package com.normezo.view.impl.green;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class ReviewCouresActivity_ViewBinding implements Unbinder {
  private ReviewCouresActivity target;

  /**
   * The lookup order differs from the field order in the activity; order does not matter, because
   * each field is filled independently from its own id.
   */
  public ReviewCouresActivity_ViewBinding(ReviewCouresActivity target, View source) {
    this.target = target;

    target.mReviewCouresList = Utils.findRequiredViewAsType(source, R.id.reviewCouresList, "field 'mReviewCouresList'", RecyclerView.class);
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewCouresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewCouresList = null;
    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
  }
}
