package com.normezo.contract;

/**
 * What the expert-details screen asks of its presenter: load a reviewer's details.
 */
public interface ProgressCallback {
    /**
     * 加载专家详情
     * @param reviewerId 专家 id
     */
    void loadReviewer(int reviewerId);
}
