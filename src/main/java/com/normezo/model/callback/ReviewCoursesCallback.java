/*
 * Takes the "data" array of a response, turns it back into JSON text, parses it into
 * ReviewCouresInfo items and passes that list to onReviewCourseList.
 */
package com.normezo.model.callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.model.domain.ReviewCouresInfo;

import java.util.List;

public abstract class ReviewCoursesCallback extends ResponseCallback {

    public abstract void onReviewCourseList(List<ReviewCouresInfo> info);

    @Override
    public void onSuccess(String body) {
        JSONObject respObj = JSONObject.parseObject(body);
        String jsonArr = respObj.getJSONArray("data").toJSONString();

        List<ReviewCouresInfo> hotels = JSONArray.parseArray(jsonArr, ReviewCouresInfo.class);
        onReviewCourseList(hotels);
    }
}
