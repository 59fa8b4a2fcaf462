/*
 * Wires ApplicationDetailsActivity to its layout: the constructor looks up every view the activity
 * declares and assigns each to its field. Clicks on the back button, the two toolbar menu buttons,
 * the request row and the on-site review row go to the activity's single onClick, which tells them
 * apart by id. unbind undoes this once by nulling the activity's fields and detaching those
 * listeners; a second call throws.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

/**
 * Binds the activity's fields. Five views also forward clicks to target.onClick, and they are kept
 * in fields of their own so unbind can detach their listeners.
 */
public class ApplicationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to detect a repeated call.
     */
    private ApplicationDetailsActivity target;

    private View viewToolbarBack;
    private View viewToolbarMenu;
    private View viewToolbarMenu2;
    private View viewRequestLayout;
    private View viewOnSiteReviewLayout;

    /**
     * target is final because the anonymous listeners below capture it and call its onClick.
     */
    public ApplicationDetailsActivity_ViewBinding(final ApplicationDetailsActivity target, View source) {
        this.target = target;

        // Clickable views are fetched as plain Views first, so the listener can be set and the
        // view kept for unbind, then cast to the field's type; castView throws if the class does
        // not match, and the description string names both the field and the method in that error.
        View view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'mToolbarBackBtn' and method 'onClick'");
        target.mToolbarBackBtn = Utils.castView(view, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
        viewToolbarBack = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling
        // doClick, which passes the clicked view to the activity's onClick so it can switch on the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click binding use findRequiredViewAsType, which looks up and casts in
        // one step and fails the same way on a missing or mistyped view.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'mToolbarText'", TextView.class);
        // The local view is reused for each clickable view. Each one is stored in its own field
        // before being reassigned.
        view = Utils.findRequiredView(source, R.id.toolbarMenu, "field 'mToolbarMenu' and method 'onClick'");
        target.mToolbarMenu = Utils.castView(view, R.id.toolbarMenu, "field 'mToolbarMenu'", ImageButton.class);
        viewToolbarMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarMenu2, "field 'mToolbarMenu2' and method 'onClick'");
        target.mToolbarMenu2 = Utils.castView(view, R.id.toolbarMenu2, "field 'mToolbarMenu2'", ImageButton.class);
        viewToolbarMenu2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The report, reviewer and material rows are bound without listeners here; the activity
        // sets theirs in showRequestDetails, once the details they depend on are available.
        target.mReportLayout = Utils.findRequiredViewAsType(source, R.id.detailsReportLayout, "field 'mReportLayout'", LinearLayout.class);
        target.mReportText = Utils.findRequiredViewAsType(source, R.id.detailsReportText, "field 'mReportText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detailsRequestLayout, "field 'mRequestLayout' and method 'onClick'");
        target.mRequestLayout = Utils.castView(view, R.id.detailsRequestLayout, "field 'mRequestLayout'", LinearLayout.class);
        viewRequestLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAssginReviewerLayout = Utils.findRequiredViewAsType(source, R.id.detailsAssginReviewerLayout, "field 'mAssginReviewerLayout'", LinearLayout.class);
        target.mRequestMaterialLayout = Utils.findRequiredViewAsType(source, R.id.detailsRequestMaterialLayout, "field 'mRequestMaterialLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.detailsOnSiteReviewLayout, "field 'mOnSiteReviewLayout' and method 'onClick'");
        target.mOnSiteReviewLayout = Utils.castView(view, R.id.detailsOnSiteReviewLayout, "field 'mOnSiteReviewLayout'", LinearLayout.class);
        viewOnSiteReviewLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRequestText = Utils.findRequiredViewAsType(source, R.id.detailsRequestText, "field 'mRequestText'", TextView.class);
        target.mAssginReviewerText = Utils.findRequiredViewAsType(source, R.id.detailsAssginReviewerText, "field 'mAssginReviewerText'", TextView.class);
        target.mRequestMaterialText = Utils.findRequiredViewAsType(source, R.id.detailsRequestMaterialText, "field 'mRequestMaterialText'", TextView.class);
        target.mOnSiteReviewText = Utils.findRequiredViewAsType(source, R.id.detailsOnSiteReviewText, "field 'mOnSiteReviewText'", TextView.class);
        target.mHotelName = Utils.findRequiredViewAsType(source, R.id.detailsHotelNameText, "field 'mHotelName'", TextView.class);
        target.mProgressImage = Utils.findRequiredViewAsType(source, R.id.detailsProgressImage, "field 'mProgressImage'", ImageView.class);
        target.mProgressText = Utils.findRequiredViewAsType(source, R.id.detailsProgressText, "field 'mProgressText'", TextView.class);
        target.mContactName = Utils.findRequiredViewAsType(source, R.id.detailsContactNameText, "field 'mContactName'", TextView.class);
        target.mContactTelphone = Utils.findRequiredViewAsType(source, R.id.detailsContactTelphoneText, "field 'mContactTelphone'", TextView.class);
        target.mContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.detailsContactPhoneNumberText, "field 'mContactPhoneNumber'", TextView.class);
        target.mContactPost = Utils.findRequiredViewAsType(source, R.id.detailsContactPostText, "field 'mContactPost'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.detailsAddressText, "field 'mAddress'", TextView.class);
    }


    @Override
    public void unbind() {
        ApplicationDetailsActivity target = this.target;
        // Because the first call clears target, a repeated call throws here instead of reaching
        // the listener fields below after they have been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled, so the activity no longer holds the view
        // hierarchy.
        target.mToolbarBackBtn = null;
        target.mToolbarTitle = null;
        target.mToolbarText = null;
        target.mToolbarMenu = null;
        target.mToolbarMenu2 = null;
        target.mReportLayout = null;
        target.mReportText = null;
        target.mRequestLayout = null;
        target.mAssginReviewerLayout = null;
        target.mRequestMaterialLayout = null;
        target.mOnSiteReviewLayout = null;
        target.mRequestText = null;
        target.mAssginReviewerText = null;
        target.mRequestMaterialText = null;
        target.mOnSiteReviewText = null;
        target.mHotelName = null;
        target.mProgressImage = null;
        target.mProgressText = null;
        target.mContactName = null;
        target.mContactTelphone = null;
        target.mContactPhoneNumber = null;
        target.mContactPost = null;
        target.mAddress = null;

        // Detaching the listeners drops each view's reference to its anonymous listener and,
        // through it, to the activity; the constructor sets all five of these fields, so they are
        // non-null on the first call.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
        viewToolbarMenu2.setOnClickListener(null);
        viewToolbarMenu2 = null;
        viewRequestLayout.setOnClickListener(null);
        viewRequestLayout = null;
        viewOnSiteReviewLayout.setOnClickListener(null);
        viewOnSiteReviewLayout = null;
    }

}
