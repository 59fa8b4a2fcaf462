/*
 * Binds ReportResultActivity's eight widget fields to views in its layout and nulls them again on
 * unbind. No click listeners are attached here because the activity sets its own, so there are no
 * per-view fields to clean up.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class ReportResultActivity_ViewBinding implements Unbinder {
    private ReportResultActivity target;

    /**
     * Every id must exist in source with the named widget class, or the lookup throws with the
     * quoted field name. The activity's onCreate sets its listeners on these fields, so they must
     * be bound first.
     */
    public ReportResultActivity_ViewBinding(ReportResultActivity target, View source) {
        this.target = target;

        target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.reportNameText, "field 'mName'", TextView.class);
        target.mInfo = Utils.findRequiredViewAsType(source, R.id.reportInfoBtn, "field 'mInfo'", Button.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.reportAreaText, "field 'mArea'", TextView.class);
        target.mLevelLayout = Utils.findRequiredViewAsType(source, R.id.reportLevelLayout, "field 'mLevelLayout'", LinearLayout.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.reportTimeText, "field 'mTime'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.reportStatusText, "field 'mStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a second unbind into an IllegalStateException. The listeners
        // the activity set stay attached to the views.
        this.target = null;

        target.mToolbarBackBtn = null;
        target.mToolbarTitle = null;
        target.mName = null;
        target.mInfo = null;
        target.mArea = null;
        target.mLevelLayout = null;
        target.mTime = null;
        target.mStatus = null;
    }
}
