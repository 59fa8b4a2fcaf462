/*
 * Ties CommonMessageActivity's six view fields to the layout and clears them again. The
 * constructor finds each view by id under source and throws when one is missing or of another
 * type; unbind nulls the same six fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.normezo.view.impl;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class CommonMessageActivity_ViewBinding implements Unbinder {
    private CommonMessageActivity target;

    public CommonMessageActivity_ViewBinding(CommonMessageActivity target, View source) {
        this.target = target;

        target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.messageTitleText, "field 'mTitle'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.messageAuthorText, "field 'mAuthor'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.messageTimeText, "field 'mTime'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.messageContentText, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.mToolbarBackBtn = null;
        target.mToolbarTitle = null;
        target.mTitle = null;
        target.mAuthor = null;
        target.mTime = null;
        target.mContent = null;
    }
}
