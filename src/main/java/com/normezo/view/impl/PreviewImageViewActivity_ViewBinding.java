/*
 * Connects PreviewImageViewActivity's back button, title and ViewPager fields to views found by id
 * in its layout with a checked cast. unbind nulls them again and may run only once.
 */
package com.normezo.view.impl;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class PreviewImageViewActivity_ViewBinding implements Unbinder {
  private PreviewImageViewActivity target;

  public PreviewImageViewActivity_ViewBinding(PreviewImageViewActivity target, View source) {
    this.target = target;

    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bigImgVp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreviewImageViewActivity target = this.target;
    // The first unbind cleared target, so a second call throws instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.viewPager = null;
  }
}
