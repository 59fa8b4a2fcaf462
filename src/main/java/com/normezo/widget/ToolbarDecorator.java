package com.normezo.widget;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.normezo.hotel.R;

/**
 * Makes a screen's own Toolbar its action bar. The layouts carry their own toolbarTitle, so the
 * action bar's default title is hidden.
 */
public class ToolbarDecorator {

    /**
     * Uses the Toolbar with id toolbar; a screen without one is left as it is.
     */
    public static void decorate(AppCompatActivity activity) {
        View toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            setupToolbar(activity, (Toolbar) toolbar);
        }
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
