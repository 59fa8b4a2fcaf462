/*
 * Connects a city electricity row's layout and three text fields to views found by id in the row
 * view, and releases them on unbind. The constructor fills all four fields. unbind clears them and
 * its own target, and throws if called a second time.
 */
package com.normezo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.normezo.hotel.R;

public class CityElectricityListItemAdapter$ElectricityItemViewHolder_ViewBinding implements Unbinder {
  private CityElectricityListItemAdapter.ElectricityItemViewHolder target;

  public CityElectricityListItemAdapter$ElectricityItemViewHolder_ViewBinding(CityElectricityListItemAdapter.ElectricityItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so
    // statistics_electricity_item must carry the LinearLayout and all three TextViews.
    target.itemLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.statisticsItemLayout, "field 'itemLayout'", LinearLayout.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.statisticsItemNameText, "field 'name'", TextView.class);
    target.using = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.statisticsItemUsingText, "field 'using'", TextView.class);
    target.saving = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.statisticsItemSavingText, "field 'saving'", TextView.class);
  }

  @Override
  public void unbind() {
    CityElectricityListItemAdapter.ElectricityItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.name = null;
    target.using = null;
    target.saving = null;
  }
}
