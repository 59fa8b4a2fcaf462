/*
 * Binds InfoPageView's WebView from the inflated root and clears it again; unbind also drops its
 * own reference, so a second call throws IllegalStateException.
 */
package com.normezo.view.impl.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class InfoPageView_ViewBinding implements Unbinder {
  private InfoPageView target;

  public InfoPageView_ViewBinding(InfoPageView target, View source) {
    this.target = target;

    target.infoWebView = Utils.findRequiredViewAsType(source, R.id.infoWebView, "field 'infoWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    InfoPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoWebView = null;
  }
}
