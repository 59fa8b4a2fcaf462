/*
 * Loads the report history once, from the constructor, and passes the list to the view. Failure
 * only closes the loading dialog.
 */
package com.normezo.presenter.hotel;

import com.normezo.common.DialogUtils.LoadingDialog;
import com.normezo.contract.PlaceholderCallback;
import com.normezo.model.callback.ReviewCoursesCallback;
import com.normezo.model.hotel.ReviewCourseModel;
import com.normezo.model.domain.ReviewCouresInfo;
import com.normezo.model.impl.adapter.ReviewCourseModelImpl;
import com.normezo.view.apply.ReviewCoursesView;

import java.util.List;

public class ReviewCoursePresenter implements PlaceholderCallback {
    ReviewCourseModel model;
    ReviewCoursesView view;
    public ReviewCoursePresenter(ReviewCoursesView view) {
        this.view = view;
        this.model = new ReviewCourseModelImpl();
        loadCourses();
    }

    private void loadCourses() {
        LoadingDialog.show();
        // No id or typeCode is passed, so this request does not read the audit cache.
        model.getReportHistory(new ReviewCoursesCallback() {
            @Override
            public void onReviewCourseList(List<ReviewCouresInfo> couresInfo) {
                view.showCourses(couresInfo);
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }
}
