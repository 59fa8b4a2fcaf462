package com.normezo.contract;

import android.widget.LinearLayout;

/**
 * Lifecycle listener that hands over a LinearLayout in onLayoutReady.
 */
public interface LayoutCallback {
    void onStart();

    void onLayoutReady(LinearLayout layout);

    void onComplete();

    void onCancel();
}
