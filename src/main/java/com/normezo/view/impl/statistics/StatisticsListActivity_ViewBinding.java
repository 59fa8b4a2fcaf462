/*
 * ButterKnife binder for StatisticsListActivity. The constructor looks up the toolbar back button,
 * title and menu, the RecyclerView and four column-heading texts in the source view, and writes
 * each one straight into the activity's field. unbind sets those same fields back to null. Each
 * instance is meant for one bind followed by one unbind.
 */
package com.normezo.view.impl.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class StatisticsListActivity_ViewBinding implements Unbinder {
  private StatisticsListActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type; the quoted
   * field name only labels that error.
   */
  public StatisticsListActivity_ViewBinding(StatisticsListActivity target, View source) {
    this.target = target;

    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbarMenu, "field 'mToolbarMenu'", ImageButton.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mList'", RecyclerView.class);

    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitleNameText, "field 'mItemTitle'", TextView.class);
    target.mTitleElectricityUsing = Utils.findRequiredViewAsType(source, R.id.itemTitleElectricityUsingText, "field 'mTitleElectricityUsing'", TextView.class);
    target.mTitleElectricitySaving = Utils.findRequiredViewAsType(source, R.id.itemTitleElectricitySavingText, "field 'mTitleElectricitySaving'", TextView.class);
    target.mTitleWaterUsing = Utils.findRequiredViewAsType(source, R.id.itemTitleWaterUsingText, "field 'mTitleWaterUsing'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsListActivity target = this.target;
    // A second unbind reaches this throw because the first cleared target; the activity's view
    // fields are nulled only after target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mList = null;
    target.mItemTitle = null;
    target.mTitleElectricityUsing = null;
    target.mTitleElectricitySaving = null;
    target.mTitleWaterUsing = null;
  }
}
