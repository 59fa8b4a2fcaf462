/*
 * Connects EnvironmentMarkerView's usingText field to the markUsingText view found in the source
 * view, and clears that field again on unbind.
 */
package com.normezo.common.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class EnvironmentMarkerView_ViewBinding implements Unbinder {
  private EnvironmentMarkerView target;

  public EnvironmentMarkerView_ViewBinding(EnvironmentMarkerView target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a TextView.
    target.usingText = Utils.findRequiredViewAsType(source, R.id.markUsingText, "field 'usingText'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentMarkerView target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usingText = null;
  }
}
