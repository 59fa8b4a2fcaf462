/*
 * Connects PictureInformationActivity's seven widget fields to views in its layout. Taps on the
 * back button and the add-image view go to the activity's onClick. Only these two views get
 * listeners, so only they are kept in private fields for unbind to detach. unbind then nulls the
 * fields and rejects a second call.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.normezo.hotel.R;

public class PictureInformationActivity_ViewBinding implements Unbinder {
    private PictureInformationActivity target;

    private View viewToolbarBack;
    private View viewAddImages;

    public PictureInformationActivity_ViewBinding(final PictureInformationActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing from source, or belongs to a view of another class, the lookup
        // throws with the quoted field and method names in its message.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'mToolbarBackBtn' and method 'onClick'");
        target.mToolbarBackBtn = Utils.castView(view, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'mToolbarText'", TextView.class);
        // Thumbnails are inserted into this layout, so it must be bound before the presenter's
        // first showImage call.
        target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.pictureSupportLayout, "field 'flexboxLayout'", FlexboxLayout.class);
        view = Utils.findRequiredView(source, R.id.addImages, "field 'addImages' and method 'onClick'");
        target.addImages = Utils.castView(view, R.id.addImages, "field 'addImages'", ImageView.class);
        viewAddImages = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mHotelName = Utils.findRequiredViewAsType(source, R.id.pictureHotelNameText, "field 'mHotelName'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.pictureTipsText, "field 'mTips'", TextView.class);
    }

    @Override
    public void unbind() {
        PictureInformationActivity target = this.target;
        // A cleared target means unbind already ran, so a repeated call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbarBackBtn = null;
        target.mToolbarTitle = null;
        target.mToolbarText = null;
        target.flexboxLayout = null;
        target.addImages = null;
        target.mHotelName = null;
        target.mTips = null;

        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        // Listeners are removed before the references are dropped, because they capture the
        // activity.
        viewAddImages.setOnClickListener(null);
        viewAddImages = null;
    }

}
