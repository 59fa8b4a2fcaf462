package com.normezo.view.apply;

import com.normezo.model.domain.ReviewCouresInfo;

import java.util.List;

/**
 * 评审记录展示协议
 */
public interface ReviewCoursesView {

    /**
     * 显示评审结果的数据
     *
     * @param reviewCouresInfo
     */
    void showCourses(List<ReviewCouresInfo> reviewCouresInfo);
}
