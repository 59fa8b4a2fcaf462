/*
 * Fetches report history into a ReviewCoursesCallback; no id is passed.
 */
package com.normezo.model.hotel;

import com.normezo.model.callback.ReviewCoursesCallback;

public interface ReviewCourseModel {
    void getReportHistory(ReviewCoursesCallback callback);
}
