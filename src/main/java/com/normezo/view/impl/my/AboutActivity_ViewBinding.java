/*
 * Fills and clears AboutActivity's three view fields. The constructor finds each one by id under
 * the given root view and casts it to the field's type, and unbind sets them back to null. A
 * binding can be unbound only once.
 */
package com.normezo.view.impl.my;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.aboutVersionText, "field 'mVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) {
      // A second unbind ends here, because the first one already set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarBackBtn = null;
    target.mVersion = null;
  }
}
