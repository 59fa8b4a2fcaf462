/*
 * Binds MyPageView's two rows and logout button from the inflated root and clears them again. A
 * missing or mistyped view makes findRequiredViewAsType fail, naming the field; unbind nulls them
 * and its own reference, so a second call throws IllegalStateException.
 */
package com.normezo.view.impl.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class MyPageView_ViewBinding implements Unbinder {
  private MyPageView target;

  public MyPageView_ViewBinding(MyPageView target, View source) {
    this.target = target;

    target.mProfileItem = Utils.findRequiredViewAsType(source, R.id.profileItem, "field 'mProfileItem'", LinearLayout.class);
    target.mAboutItem = Utils.findRequiredViewAsType(source, R.id.aboutItem, "field 'mAboutItem'", LinearLayout.class);
    target.mLogoutBtn = Utils.findRequiredViewAsType(source, R.id.myLogoutBtn, "field 'mLogoutBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MyPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileItem = null;
    target.mAboutItem = null;
    target.mLogoutBtn = null;
  }
}
