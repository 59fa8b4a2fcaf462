/*
 * Lets the user pick a reviewer from a searchable list and assign that reviewer to the hotel under
 * audit. onCreate reads the audit hotel id from AppCache and the hotel from AppPreferences, and
 * closes the screen through a warning dialog if the id is missing. onResume and the search button
 * both call loadReviewers, which fetches the list and passes it to showReviewers. showReviewers
 * keeps the list in the reviewers field and preselects the hotel's current reviewer. The submit
 * button reads the selected position from the adapter, and appointReviewer indexes that position
 * into the same list, confirms with the user, calls the API and on success stores the new reviewer
 * id in the saved hotel info before closing.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.adapter.ReviewerListItemAdapter;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.callback.GreenHotelReviewerListCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.GreenHotelReviewerInfo;
import com.normezo.model.domain.HotelInfo;
import com.normezo.service.GreenHotelApi;

import java.util.List;

/**
 * 选择评审员界面
 *
 */
@Route(path = "/green/reviewer_list")
public class ReviewerListActivity extends AppCompatActivity {
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarMenu)
    ImageButton mToolbarMenu;
    @BindView(R.id.recyclerReviewerList)
    RecyclerView mReviewerList;
    @BindView(R.id.reviewerSearchImgBtn)
    ImageButton mSearchBtn;
    @BindView(R.id.reviewerSearchEdit)
    EditText mSearchEdit;
    @BindView(R.id.reviewerSubmitBtn)
    Button mSubmit;

    /**
     * Sent unchanged as the first argument of every getReviewerList call.
     */
    int reviewerStatus = 1;
    /**
     * Starts empty and is replaced with the edit text's contents only when the search button is
     * pressed, so typing alone does not filter the list.
     */
    String searchKeyword = "";
    String searchPhone = "";
    private ReviewerListItemAdapter adapter;
    /**
     * Stays 0 when the cache lookup in onCreate fails; otherwise it holds the cached audit hotel
     * id that is sent with the assignment.
     */
    int auditHotelId = 0;
    HotelInfo hotel;
    /**
     * The list last shown. appointReviewer indexes into it, so the selected position is only
     * meaningful against this exact list.
     */
    List<GreenHotelReviewerInfo> reviewers;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reviewer_list_view);
        // Injection runs before ButterKnife.bind and before any field is read, matching the order
        // used in the other screens.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);

        mToolbarTitle.setText("委派评审员");
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyword = mSearchEdit.getText().toString();
                loadReviewers();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read from a static on ReviewerListItemAdapter rather than from
                // the adapter instance; -1 means nothing is selected.
                appointReviewer(ReviewerListItemAdapter.getSelectedPosition());
            }
        });

        // The list stays hidden unless the cache check passes. On the early return, hotel remains
        // null, so appointReviewer would stop at its null-hotel warning.
        mReviewerList.setVisibility(View.GONE);
        if (!AppCache.contains("audit_hotel_id")) {
            DialogUtils.MessageDialogs.showWarningWithCallback("获取名单有些问题，请稍后再进入", new DialogUtils.MessageDialogs.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
            return;
        } else {
            mReviewerList.setVisibility(View.VISIBLE);
        }
        // The cast unboxes the cached Object through Integer, so a value stored under this key
        // with another type would throw ClassCastException here.
        auditHotelId = (int) AppCache.get("audit_hotel_id");
        hotel = AppPreferences.getInstance().getHotelInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.attach(this);

        loadReviewers();
    }

    /**
     * Runs on the API callback's thread. Only the view work is moved to the UI thread, while the
     * field assignment and the empty-list toast happen directly.
     */
    private void showReviewers(List<GreenHotelReviewerInfo> reviewerList) {
        this.reviewers = reviewerList;
        if (reviewerList.size() == 0) {
            DialogUtils.showToast("暂无数据", Toast.LENGTH_LONG);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter = new ReviewerListItemAdapter(ReviewerListActivity.this, reviewerList);
                mReviewerList.setLayoutManager(new LinearLayoutManager(ReviewerListActivity.this));

                // Marks the hotel's current reviewer as selected. For example, ids [5, 8, 12] with
                // hotel reviewer id 8 select position 1. If several entries share the id, the last
                // match wins because the loop does not stop.
                for (int i = 0; i < reviewerList.size(); i++){
                    if(hotel != null && reviewerList.get(i).getId() == hotel.getHotelReviewerId()){
                        adapter.setSelectedPosition(i);
                    }
                }

                mReviewerList.setAdapter(adapter);
            }
        });
    }

    private void appointReviewer(int position) {
        // -1 from the adapter means no row was selected, so a warning is shown and no request is
        // sent.
        if (position == -1) {
            DialogUtils.MessageDialogs.showWarning("请选择评审员");
            return;
        }

        if (hotel == null) {
            DialogUtils.MessageDialogs.showWarning("网路有些问题，请稍后重新进入再尝试");
            return;
        }

        // Read once and declared final so the nested callbacks can capture it; the name is read
        // from the same list entry for the dialog text.
        final int reviewerId = this.reviewers.get(position).getId();
        DialogUtils.MessageDialogs.showDialogWithTitle("温馨提示", String.format("委派『%s』前往 %s 进行指导", this.reviewers.get(position).getName(), hotel.getName()), new DialogUtils.MessageDialogs.ConfirmCallback() {
            @Override
            public void onConfirm() {
                DialogUtils.LoadingDialog.show();
                GreenHotelApi.assignReviewerToHotel(auditHotelId, reviewerId, new ResponseCallback() {
                    @Override
                    public void onSuccess(String message) {
                        // Re-reads the hotel from preferences instead of using the hotel field, so
                        // the updated reviewer id is written onto whatever copy is currently
                        // stored.
                        HotelInfo hotel = AppPreferences.getInstance().getHotelInfo();
                        hotel.setHotelReviewerId(reviewerId);
                        AppPreferences.getInstance().saveHotelInfo(hotel);
                        DialogUtils.LoadingDialog.dismiss();
                        DialogUtils.showToast("委派成功", Toast.LENGTH_LONG);
                        closePage();
                    }

                    @Override
                    public void onFailure() {
                        DialogUtils.LoadingDialog.dismiss();
                    }
                });
            }
        });
    }

    private void loadReviewers() {
        DialogUtils.LoadingDialog.show();
        // Passes reviewerStatus, the fixed values 1 and 100, the current search keyword and
        // searchPhone. On failure only the loading dialog is dismissed and the previously shown
        // list stays.
        GreenHotelApi.getReviewerList(reviewerStatus, 1, 100, searchKeyword, searchPhone, new GreenHotelReviewerListCallback() {
            @Override
            public void onGreenHotelReviewerList(List<GreenHotelReviewerInfo> reviewerList) {
                showReviewers(reviewerList);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    private void closePage() {
        // finish is moved onto the UI thread because closePage is reached from the assignment
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ReviewerListActivity.this.finish();
            }
        });
    }
}
