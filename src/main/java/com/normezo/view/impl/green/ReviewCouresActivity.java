/*
 * Shows a screen with a single vertical list of review course entries under a toolbar whose back
 * button returns to the previous screen. onCreate binds the views, sets the toolbar and creates a
 * ReviewCoursePresenter with the activity as its view. The presenter side then delivers the
 * entries through showCourses, which wraps them in a ReviewCouresAdapter and attaches it on the UI
 * thread.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normezo.adapter.ReviewCouresAdapter;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.model.domain.ReviewCouresInfo;
import com.normezo.contract.PlaceholderCallback;
import com.normezo.presenter.hotel.ReviewCoursePresenter;
import com.normezo.view.apply.ReviewCoursesView;

import java.util.List;

/**
 * 评审历程界面
 */
@Route(path = "/green/review_coures")
public class ReviewCouresActivity extends AppCompatActivity implements ReviewCoursesView {
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.reviewCouresList)
    RecyclerView mReviewCouresList;

    /**
     * Typed as PlaceholderCallback, so only the methods of that interface are reachable through
     * this field, even though the object is a ReviewCoursePresenter.
     */
    private PlaceholderCallback presenter;
    private ReviewCouresAdapter adapter;

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide animation on every exit path, because both the toolbar back
        // button and the system back key end up calling finish.
        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_course);
        // Must run after setContentView and before any use of the toolbar or list fields, which
        // stay null until bound.
        ButterKnife.bind(this);
        AppContext.attach(this);

        presenter = new ReviewCoursePresenter(this);

        mToolbarTitle.setText("评审历程");
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showCourses(List<ReviewCouresInfo> couresList){
        // The adapter is built on the calling thread and stored in the field before the Runnable
        // is posted, so the Runnable reads a fully built adapter. Each call replaces the adapter
        // and layout manager with new ones rather than updating the existing list.
        adapter = new ReviewCouresAdapter(this,couresList);

        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so showCourses may be called from a network callback thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mReviewCouresList.setLayoutManager(new LinearLayoutManager(ReviewCouresActivity.this));
                mReviewCouresList.setAdapter(adapter);
            }
        });
    }
}
