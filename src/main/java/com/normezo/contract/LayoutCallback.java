package com.normezo.contract;

import android.widget.LinearLayout;

/**
 * What the self-review screen asks of its presenter: redraw the list and the total score, build
 * the self-review into the given layout and load the hotel's scores, save, and submit.
 */
public interface LayoutCallback {
    void refresh();

    void loadSelfReview(LinearLayout layout);

    void save();

    void submit();
}
