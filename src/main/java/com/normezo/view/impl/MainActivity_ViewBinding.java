/*
 * Connects MainActivity's eight view fields, from the bottom navigation bar to the two toolbar
 * menu buttons, to the views of its layout, and later releases them. The constructor finds each
 * view by id in the source view with a checked cast. unbind clears the target and nulls each
 * field, and it may run only once.
 */
package com.normezo.view.impl;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", BottomNavigationView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarNoticeLayout = Utils.findRequiredViewAsType(source, R.id.toolbarNoticeLayout, "field 'mToolbarNoticeLayout'", RelativeLayout.class);
    // The field name differs from the id here: the toolbarNoticeText view fills
    // mToolbarNoticeCount, the badge that setNoticeCount writes to.
    target.mToolbarNoticeCount = Utils.findRequiredViewAsType(source, R.id.toolbarNoticeText, "field 'mToolbarNoticeCount'", TextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbarMenu, "field 'mToolbarMenu'", ImageButton.class);
    target.mToolbarMenu2 = Utils.findRequiredViewAsType(source, R.id.toolbarMenu2, "field 'mToolbarMenu2'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Target is checked and cleared first, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigation = null;
    target.mFrameLayout = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarNoticeLayout = null;
    target.mToolbarNoticeCount = null;
    target.mToolbarMenu = null;
    target.mToolbarMenu2 = null;
  }
}
