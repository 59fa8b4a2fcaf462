package com.normezo.model.callback;

import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.normezo.model.domain.ReviewCouresInfo;

import java.util.List;

public abstract class ReviewCoursesCallback extends ResponseCallback {

    public abstract void onReviewCourseList(List<ReviewCouresInfo> info);

    @Override
    public void onSuccess(String body) {
        e respObj = e.b(body);
        String jsonArr = respObj.d("data").a();

        List<ReviewCouresInfo> hotels = b_2.b(jsonArr, ReviewCouresInfo.class);
        onReviewCourseList(hotels);
    }
}
