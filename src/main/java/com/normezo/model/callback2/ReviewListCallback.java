package com.normezo.model.callback2;

import com.normezo.model.callback.ReviewCoursesCallback;

/**
 * Takes only a callback; results arrive through ReviewCoursesCallback.
 */
public interface ReviewListCallback {
    void onReviewList(ReviewCoursesCallback callback);
}
