/*
 * Loads one reviewer record and hands it to the view. loadReviewer picks the model call by
 * AppConfig.typeCode: typeCode 2 looks up the given reviewerId, and any other typeCode calls
 * getReviewer with 0. Both paths show the result the same way and leave failure empty.
 */
package com.normezo.presenter.hotel;

import com.normezo.app.AppConfig;
import com.normezo.contract.ProgressCallback;
import com.normezo.model.callback.GreenHotelReviewerCallback;
import com.normezo.model.hotel.ReviewerModel;
import com.normezo.model.domain.GreenHotelReviewerInfo;
import com.normezo.model.impl.adapter.ReviewerModelImpl;
import com.normezo.view.apply.GreenHotelReviewerView;

public class GreenHotelReviewerPresenter implements ProgressCallback {
    /**
     * Created in the constructor, so loadReviewer can be called right after construction.
     */
    ReviewerModel model;
    GreenHotelReviewerView view;

    public GreenHotelReviewerPresenter(GreenHotelReviewerView view) {
        this.view = view;
        model = new ReviewerModelImpl();
    }

    @Override
    public void loadReviewer(int reviewerId) {
        if (AppConfig.typeCode == 2) {
            // In typeCode 2 the caller's reviewerId is passed through. In every other typeCode the
            // getReviewer call below sends 0 and ignores reviewerId.
            model.getReviewerById(reviewerId, new GreenHotelReviewerCallback() {
                @Override
                public void onGreenHotelReviewerInfo(GreenHotelReviewerInfo reviewerInfo) {
                    view.showReviewer(reviewerInfo);
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            // This 0 is fixed; no field or argument feeds it.
            model.getReviewer(0, new GreenHotelReviewerCallback() {
                        @Override
                        public void onGreenHotelReviewerInfo(GreenHotelReviewerInfo greenHotelReviewerInfo) {
                            view.showReviewer(greenHotelReviewerInfo);
                        }

                        @Override
                        public void onFailure() {

                        }
                    }
            );

        }
    }
}
