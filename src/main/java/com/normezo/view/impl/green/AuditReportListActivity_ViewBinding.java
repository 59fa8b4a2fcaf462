/*
 * Looks up each view the list activity uses by id and assigns it to the matching field. unbind
 * later sets those fields back to null. No click listeners are attached here, because the activity
 * sets its own in onCreate.
 */
package com.normezo.view.impl.green;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class AuditReportListActivity_ViewBinding implements Unbinder {
  private AuditReportListActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view is not the expected type, so a
   * layout mismatch fails at bind time.
   */
  public AuditReportListActivity_ViewBinding(AuditReportListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mHotelList = Utils.findRequiredViewAsType(source, R.id.recyclerHotelList, "field 'mHotelList'", RecyclerView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.auditStatusText, "field 'mStatus'", TextView.class);
    target.mReportType = Utils.findRequiredViewAsType(source, R.id.auditStatus2Text, "field 'mReportType'", TextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbarMenu, "field 'mToolbarMenu'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    AuditReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarBackBtn = null;
    target.mHotelList = null;
    target.mStatus = null;
    target.mReportType = null;
    target.mToolbarMenu = null;
  }
}
