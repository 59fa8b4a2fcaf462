/*
 * Looks up the layout, title and time views of a notification row in a given view and stores them
 * in the holder. unbind sets them back to null and may run only once, since it clears target first
 * and throws when target is already null.
 */
package com.normezo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class NotifyListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NotifyListItemAdapter.ItemViewHolder target;

  public NotifyListItemAdapter$ItemViewHolder_ViewBinding(NotifyListItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted text names the field.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.notifyLayout, "field 'itemLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.notifyTitle, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.notifyTime, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyListItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.title = null;
    target.time = null;
  }
}
