/*
 * Connects a TopHundredHotelListItemAdapter.HotelListItemViewHolder to the views of one inflated
 * row. The constructor looks up eight child views by id and stores them in the holder's fields,
 * and unbind clears those fields again. ButterKnife.bind in the holder's constructor reaches this
 * class by its name.
 */
package com.normezo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.normezo.hotel.R;

public class TopHundredHotelListItemAdapter$HotelListItemViewHolder_ViewBinding implements Unbinder {
  private TopHundredHotelListItemAdapter.HotelListItemViewHolder target;

  public TopHundredHotelListItemAdapter$HotelListItemViewHolder_ViewBinding(TopHundredHotelListItemAdapter.HotelListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent from the row or
    // the view has another type, and the quoted field name appears in that error.
    target.mRank = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTextRank, "field 'mRank'", TextView.class);
    target.mRankImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemImageRank, "field 'mRankImage'", ImageView.class);
    target.mName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTextName, "field 'mName'", TextView.class);
    target.mProvince = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTextProvince, "field 'mProvince'", TextView.class);
    target.mCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTextCity, "field 'mCity'", TextView.class);
    target.mSource = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTextSource, "field 'mSource'", TextView.class);
    target.mSourceEx = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTextSourceEx, "field 'mSourceEx'", TextView.class);
    target.mSourceTotal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTextSourceTotal, "field 'mSourceTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    TopHundredHotelListItemAdapter.HotelListItemViewHolder target = this.target;
    // Unbinding works only once. The target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRank = null;
    target.mRankImage = null;
    target.mName = null;
    target.mProvince = null;
    target.mCity = null;
    target.mSource = null;
    target.mSourceEx = null;
    target.mSourceTotal = null;
  }
}
