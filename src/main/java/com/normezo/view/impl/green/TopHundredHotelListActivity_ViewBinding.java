/*
 * Binds TopHundredHotelListActivity's six view fields and clears them again. Each id is looked up
 * under source and cast to its field's type, and findRequiredViewAsType fails, naming the field,
 * when a view is missing or mistyped. unbind nulls all the fields and its own reference, so a
 * second unbind throws IllegalStateException.
 */
package com.normezo.view.impl.green;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class TopHundredHotelListActivity_ViewBinding implements Unbinder {
  private TopHundredHotelListActivity target;

  public TopHundredHotelListActivity_ViewBinding(TopHundredHotelListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mHotelList = Utils.findRequiredViewAsType(source, R.id.recyclerHotelList, "field 'mHotelList'", RecyclerView.class);
    target.mTitleSource = Utils.findRequiredViewAsType(source, R.id.itemTitleSourceText, "field 'mTitleSource'", TextView.class);
    target.mTitleSourceEx = Utils.findRequiredViewAsType(source, R.id.itemTitleSourceExText, "field 'mTitleSourceEx'", TextView.class);
    target.mTitleSourceTotal = Utils.findRequiredViewAsType(source, R.id.itemTitleSourceTotalText, "field 'mTitleSourceTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while this.target is cleared.
    TopHundredHotelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarBackBtn = null;
    target.mHotelList = null;
    target.mTitleSource = null;
    target.mTitleSourceEx = null;
    target.mTitleSourceTotal = null;
  }
}
