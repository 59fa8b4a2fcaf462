/*
 * Connects ExpertsDetailsActivity's view fields to the views in an inflated layout and sends
 * back-button clicks to its onClick. The constructor looks up each required id under source and
 * assigns it to the matching field. unbind reverses this by nulling those fields and removing the
 * click listener, and it may run only once per instance.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normezo.hotel.R;
import com.normezo.widget.StickyListView;

public class ExpertsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ExpertsDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from that same view.
   */
  private View viewToolbarBack;

  public ExpertsDetailsActivity_ViewBinding(final ExpertsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing under source, and the description names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'mToolbarBackBtn' and method 'onClick'");
    target.mToolbarBackBtn = Utils.castView(view, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    viewToolbarBack = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of taps on back calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one step, so a view of the wrong class
    // fails here and not at first use.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'mToolbarText'", TextView.class);
    target.mExpertsFace = Utils.findRequiredViewAsType(source, R.id.expertsFace, "field 'mExpertsFace'", ImageView.class);
    target.mSpecialistName = Utils.findRequiredViewAsType(source, R.id.specialistName, "field 'mSpecialistName'", TextView.class);
    target.mSpecialistGender = Utils.findRequiredViewAsType(source, R.id.specialistGender, "field 'mSpecialistGender'", TextView.class);
    target.mSpecialistAge = Utils.findRequiredViewAsType(source, R.id.specialistAge, "field 'mSpecialistAge'", TextView.class);
    target.mSyndic = Utils.findRequiredViewAsType(source, R.id.syndic, "field 'mSyndic'", TextView.class);
    target.mSpecialistPhone = Utils.findRequiredViewAsType(source, R.id.specialistPhone, "field 'mSpecialistPhone'", TextView.class);
    target.mGuidanceNumber = Utils.findRequiredViewAsType(source, R.id.guidanceNumber, "field 'mGuidanceNumber'", TextView.class);
    target.mReviewNumber = Utils.findRequiredViewAsType(source, R.id.reviewNumber, "field 'mReviewNumber'", TextView.class);
    target.mExpertsAddress = Utils.findRequiredViewAsType(source, R.id.expertsAddress, "field 'mExpertsAddress'", TextView.class);
    target.mSpecialistResume = Utils.findRequiredViewAsType(source, R.id.specialiStresume, "field 'mSpecialistResume'", TextView.class);
    target.mGuideList = Utils.findRequiredViewAsType(source, R.id.guideList, "field 'mGuideList'", StickyListView.class);
    target.mReviewerList = Utils.findRequiredViewAsType(source, R.id.reviewerList, "field 'mReviewerList'", StickyListView.class);
  }

  @Override
  public void unbind() {
    ExpertsDetailsActivity target = this.target;
    // A second unbind throws instead of working on a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mToolbarText = null;
    target.mExpertsFace = null;
    target.mSpecialistName = null;
    target.mSpecialistGender = null;
    target.mSpecialistAge = null;
    target.mSyndic = null;
    target.mSpecialistPhone = null;
    target.mGuidanceNumber = null;
    target.mReviewNumber = null;
    target.mExpertsAddress = null;
    target.mSpecialistResume = null;
    target.mGuideList = null;
    target.mReviewerList = null;

    // The listener refers to target, so removing it drops the view's path back to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
