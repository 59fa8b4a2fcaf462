/*
 * Binds a hotel list ViewHolder's four TextView fields to the views with matching ids inside the
 * given item view, and clears them again on unbind. The constructor sets all four at once. unbind
 * nulls them and the stored target, so a second unbind throws.
 */
package com.normezo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.normezo.hotel.R;

public class AuditHotelListItemAdapter$HotelListItemViewHolder_ViewBinding implements Unbinder {
  private AuditHotelListItemAdapter.HotelListItemViewHolder target;

  public AuditHotelListItemAdapter$HotelListItemViewHolder_ViewBinding(AuditHotelListItemAdapter.HotelListItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a TextView, so the item layout
    // must contain all four views.
    target.mName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemNameText, "field 'mName'", TextView.class);
    target.mTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTimeText, "field 'mTime'", TextView.class);
    target.mType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemTypeText, "field 'mType'", TextView.class);
    target.mStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.itemStatusText, "field 'mStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AuditHotelListItemAdapter.HotelListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mType = null;
    target.mStatus = null;
  }
}
