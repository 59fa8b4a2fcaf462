/*
 * Fills the four @BindView fields of the page, assigning each one by looking up its id in the
 * inflated layout. Every lookup is required and typed, so a missing or mismatched view fails at
 * once. unbind nulls the fields, and a second call throws IllegalStateException.
 */
package com.normezo.view.impl.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class TopHundredPageView_ViewBinding implements Unbinder {
    private TopHundredPageView target;

    public TopHundredPageView_ViewBinding(TopHundredPageView target, View source) {
        this.target = target;

        target.mJoinBtn = Utils.findRequiredViewAsType(source, R.id.topJoinBtn, "field 'mJoinBtn'", Button.class);
        target.mAssLayout = Utils.findRequiredViewAsType(source, R.id.topAssLayout, "field 'mAssLayout'", LinearLayout.class);
        target.mAuditBtn = Utils.findRequiredViewAsType(source, R.id.topAuditBtn, "field 'mAuditBtn'", Button.class);
        target.mHundredBtn = Utils.findRequiredViewAsType(source, R.id.topHundredBtn, "field 'mHundredBtn'", Button.class);
    }

    @Override
    public void unbind() {
        TopHundredPageView target = this.target;
        // Clearing target before nulling the fields makes any repeat unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJoinBtn = null;
        target.mAssLayout = null;
        target.mAuditBtn = null;
        target.mHundredBtn = null;
    }
}
