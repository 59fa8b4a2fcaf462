package com.normezo.view.apply;

import com.normezo.model.domain.RequestDetails;

/**
 * 审核详情页
 */
public interface RequestDetailsView {

    /**
     * 展示审核细节
     *
     * @param details
     */
    void showRequestDetails(RequestDetails details);
}
