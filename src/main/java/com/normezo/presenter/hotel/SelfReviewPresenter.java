/*
 * Drives the hotel self-review screen. loadSelfReview chooses the hotel id, loads the review
 * store, builds the option list into the given layout and asks the server for the hotel's score.
 * When the score arrives, the store takes the review and refresh redraws the list and the total.
 * save and submit each build a review from the store and send it through the model. They differ
 * only in the boolean flag they pass and report back to the view on success. Each request shows
 * the loading dialog first, and the failure callbacks dismiss it.
 */
package com.normezo.presenter.hotel;

import android.view.View;
import android.widget.LinearLayout;

import com.normezo.adapter.SelfReviewBuilder;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.download.SelfReviewManager;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.callback.SelfReviewCallback;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.SelfReview;
import com.normezo.model.hotel.SelfReviewModel;
import com.normezo.model.impl.adapter.SelfReviewModelImpl;
import com.normezo.contract.LayoutCallback;
import com.normezo.service.GreenHotelApi;
import com.normezo.view.apply.FieldErrorView;

/**
 * Presenter for the hotel self-review screen. reviewStore and reviewAdapter exist only after
 * loadSelfReview, so the other methods must come after it.
 */
public class SelfReviewPresenter implements LayoutCallback {

    private FieldErrorView view;
    private HotelInfo hotel;
    private SelfReviewModel model;
    private SelfReviewBuilder reviewAdapter;
    private SelfReviewManager reviewStore;

    /**
     * Stays 0 unless typeCode is 2, when loadSelfReview reads it from the cache; getHotelFromScore
     * is always called with this value.
     */
    int hotelId = 0;

    public SelfReviewPresenter(FieldErrorView view) {
        this.view = view;
        this.model = new SelfReviewModelImpl();
    }

    @Override
    public void refresh() {
        // Posted to the UI thread because the score callback in loadSelfReview also calls this.
        AppContext.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 刷新界面
                reviewAdapter.refresh();
                // Example: a total of 85.0 gives 85.0 % 1 == 0 and shows "85分"; a total of 85.5
                // falls to the else branch and shows "85.5分".
                double score=reviewStore.getTotalScore();
                // 整数分数不显示小数部分
                if(score%1==0){
                    view.showScore((int)score + "分");
                }else {
                    view.showScore(reviewStore.getTotalScore() + "分");
                }
            }
        });
    }

    @Override
    public void loadSelfReview(LinearLayout layout) {
        //取出缓存hotelID
        if (AppConfig.typeCode==2) {
            // The cast unboxes the cached entry into the id used by the score request below.
            hotelId = (int) AppCache.get("audit_hotel_id");
        }
        // Loaded before the builder because the builder is constructed with this store.
        reviewStore = SelfReviewManager.load(AppContext.getContext());
        reviewAdapter = new SelfReviewBuilder(AppContext.getContext(), layout, reviewStore);
        // Tapping an option passes its item string to the view, which opens the matching sub-page.
        reviewAdapter.setOnOptionClickListener(new SelfReviewBuilder.OnOptionClickListener() {
            @Override
            public void onOptionClick(String item, View v) {
                view.openSubpage(item);
            }
        });
        view.showTitle(reviewStore.getName());
        hotel = AppPreferences.getInstance().getHotelInfo();
        // With no stored hotel, the hotel name is simply not set.
        if(hotel!=null)
            view.showHotelName(hotel.getName());
        // Closed only by the request's onFailure.
        DialogUtils.LoadingDialog.show();
        GreenHotelApi.getHotelFromScore(hotelId, new SelfReviewCallback() {
            @Override
            public void onSelfReview(SelfReview review) {
                // The store is updated before refresh so the redraw and the total score reflect
                // the server's review.
                reviewStore.applyReview(review);
                refresh();
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void save() {
        DialogUtils.LoadingDialog.show();
        // Sends with true; submit sends the same built review with false.
        model.submitSelfReview(true,reviewStore.buildReview(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The true flag lets the view tell a save apart from a submit.
                view.onSubmitSuccess(true);
            }
            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void submit() {
        DialogUtils.LoadingDialog.show();
        // Same request as save, but with false.
        model.submitSelfReview(false,reviewStore.buildReview(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                view.onSubmitSuccess(false);
            }
            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });

    }
}
