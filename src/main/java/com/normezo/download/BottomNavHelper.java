/*
 * Sets a bottom navigation bar to always show every item's label and to stop items shifting
 * sideways when one is selected.
 */
package com.normezo.download;

import android.annotation.SuppressLint;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

public class BottomNavHelper {
    /**
     * Silences the restricted-API lint check for the calls below.
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
