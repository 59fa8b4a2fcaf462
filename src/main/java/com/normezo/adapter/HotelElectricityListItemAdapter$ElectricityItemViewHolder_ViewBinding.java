/*
 * Looks up the four views of an electricity statistics row in a given view and stores them in the
 * holder's fields, then sets those fields back to null on unbind. The constructor does every
 * lookup at once. unbind works once per binding: it clears target first, so a second call finds it
 * null and throws.
 */
package com.normezo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class HotelElectricityListItemAdapter$ElectricityItemViewHolder_ViewBinding implements Unbinder {
  private HotelElectricityListItemAdapter.ElectricityItemViewHolder target;

  public HotelElectricityListItemAdapter$ElectricityItemViewHolder_ViewBinding(HotelElectricityListItemAdapter.ElectricityItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.statisticsItemLayout, "field 'itemLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.statisticsItemNameText, "field 'name'", TextView.class);
    target.using = Utils.findRequiredViewAsType(source, R.id.statisticsItemUsingText, "field 'using'", TextView.class);
    target.saving = Utils.findRequiredViewAsType(source, R.id.statisticsItemSavingText, "field 'saving'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelElectricityListItemAdapter.ElectricityItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind throw.
    this.target = null;

    target.itemLayout = null;
    target.name = null;
    target.using = null;
    target.saving = null;
  }
}
