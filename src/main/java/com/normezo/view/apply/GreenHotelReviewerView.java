package com.normezo.view.apply;

import com.normezo.model.domain.GreenHotelReviewerInfo;

/**
 * 绿色酒店评审员录入
 */
public interface GreenHotelReviewerView {

    /**
     * 显示最新的评审员信息
     *
     * @param reviewerInfo
     */
    void showReviewer(GreenHotelReviewerInfo reviewerInfo);

}
