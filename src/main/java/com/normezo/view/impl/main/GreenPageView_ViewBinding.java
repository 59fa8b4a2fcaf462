/*
 * Binds GreenPageView's four buttons from the inflated root and clears them again. A missing or
 * mistyped view makes findRequiredViewAsType fail, naming the field; unbind nulls the buttons and
 * its own reference, so a second call throws IllegalStateException.
 */
package com.normezo.view.impl.main;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class GreenPageView_ViewBinding implements Unbinder {
  private GreenPageView target;

  public GreenPageView_ViewBinding(GreenPageView target, View source) {
    this.target = target;

    target.mAlreadyBtn = Utils.findRequiredViewAsType(source, R.id.greenAlreadyBtn, "field 'mAlreadyBtn'", Button.class);
    target.mTopHundredBtn = Utils.findRequiredViewAsType(source, R.id.greenTopHundredBtn, "field 'mTopHundredBtn'", Button.class);
    target.mBuildBtn = Utils.findRequiredViewAsType(source, R.id.greenBuildBtn, "field 'mBuildBtn'", Button.class);
    target.mAuditBtn = Utils.findRequiredViewAsType(source, R.id.greenAuditBtn, "field 'mAuditBtn'", Button.class);
  }

  @Override
  public void unbind() {
    GreenPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlreadyBtn = null;
    target.mTopHundredBtn = null;
    target.mBuildBtn = null;
    target.mAuditBtn = null;
  }
}
