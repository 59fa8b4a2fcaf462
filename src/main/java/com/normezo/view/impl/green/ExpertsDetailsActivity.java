/*
 * Shows one reviewer's profile, looked up by the id passed in the "reviewerId" extra. onCreate
 * injects that id, binds the views, gives two list adapters the guides and reviewers lists, then
 * asks the presenter to load the reviewer. The presenter answers through showReviewer, which posts
 * its work with runOnUiThread because it may be called off the UI thread. showReviewer fills the
 * text views, picks the avatar, copies the reviewer's guide and review entries into the adapters'
 * lists and refreshes both adapters. The back button finishes the screen with a slide animation.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.adapter.GuideResumeAdapter;
import com.normezo.adapter.ReviewerListAdapter;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.model.domain.GreenHotelReviewerInfo;
import com.normezo.contract.ProgressCallback;
import com.normezo.presenter.hotel.GreenHotelReviewerPresenter;
import com.normezo.service.GreenHotelApi;
import com.normezo.view.apply.GreenHotelReviewerView;
import com.normezo.widget.StickyListView;
import com.normezo.widget.transform.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter at this path, and callers pass the reviewer id as the int extra
 * "reviewerId".
 */
@Route(path = "/green/experts_details")
public class ExpertsDetailsActivity extends AppCompatActivity implements GreenHotelReviewerView {
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbarText)
    TextView mToolbarText;

    @BindView(R.id.expertsFace)
    ImageView mExpertsFace;

    @BindView(R.id.specialistName)
    TextView mSpecialistName;

    @BindView(R.id.specialistGender)
    TextView mSpecialistGender;

    @BindView(R.id.specialistAge)
    TextView mSpecialistAge;

    @BindView(R.id.syndic)
    TextView mSyndic;

    @BindView(R.id.specialistPhone)
    TextView mSpecialistPhone;

    @BindView(R.id.guidanceNumber)
    TextView mGuidanceNumber;

    @BindView(R.id.reviewNumber)
    TextView mReviewNumber;

    @BindView(R.id.expertsAddress)
    TextView mExpertsAddress;

    @BindView(R.id.specialiStresume)
    TextView mSpecialistResume;

    @BindView(R.id.guideList)
    StickyListView mGuideList;

    @BindView(R.id.reviewerList)
    StickyListView mReviewerList;

    /**
     * Created in onCreate, and showReviewer calls notifyDataSetChanged on it, so a load must not
     * be answered before onCreate has run.
     */
    GuideResumeAdapter guideAdapter;

    ReviewerListAdapter reviewerAdapter;

    /**
     * Passed to guideAdapter in onCreate, and showReviewer only adds to it before notifying that
     * adapter.
     */
    private List<GreenHotelReviewerInfo.GuideListBean> guides = new ArrayList<>();

    private List<GreenHotelReviewerInfo.ReviewerListBean> reviewers = new ArrayList<>();

    /**
     * Typed as the ProgressCallback interface but built as a GreenHotelReviewerPresenter in
     * onCreate, and only loadReviewer is called on it here.
     */
    private ProgressCallback presenter;

    /**
     * Set by ARouter's inject in onCreate, and stays 0 when no extra is passed.
     */
    @Autowired
    int reviewerId;

    @Override
    public void showReviewer(final GreenHotelReviewerInfo reviewer) {
        // View updates must run on the UI thread, and the parameter is final so the Runnable can
        // capture it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A nonzero head image value becomes a download URL through GreenHotelApi, and
                // ic_man is shown if that load fails.
                if (reviewer.getHeadImg() != 0) {
                    //如果有头像
                    Picasso.get().load(GreenHotelApi.getDownloadUrl(reviewer.getHeadImg()))
                            .fit()
                            .centerCrop().transform(new CircleTransform()).error(R.drawable.ic_man).into(mExpertsFace);
                }else{
                    //没头像，显示默认头像
                    //0代表男，1代表女
                    switch(reviewer.getGender()){
                        // A gender other than 0 or 1 loads no default avatar, so mExpertsFace
                        // keeps its current drawable.
                        case 0:
                            Picasso.get().load(R.drawable.ic_man)
                                    .fit()
                                    .centerCrop().transform(new CircleTransform()).into(mExpertsFace);
                            break;
                        case 1:
                            Picasso.get().load(R.drawable.ic_girl)
                                    .fit()
                                    .centerCrop().transform(new CircleTransform()).into(mExpertsFace);
                            break;
                    }
                }

                mSpecialistName.setText(reviewer.getName());
                // Any other gender value leaves the label's text unchanged.
                if(reviewer.getGender() == 0){
                    mSpecialistGender.setText("男");
                }else if(reviewer.getGender() == 1){
                    mSpecialistGender.setText("女");
                }
                // Joining with "" turns the age into text, because setText with a bare int would
                // treat it as a string resource id.
                mSpecialistAge.setText("" + reviewer.getAge());
                // Category 0 hides the title label, 1 and 2 each set a different title, and any
                // other value leaves the label as it was.
                if(reviewer.getCategory() == 0){
                    mSyndic.setVisibility(View.GONE);
                }else if(reviewer.getCategory() == 1){
                    mSyndic.setText("评审员");
                }else if(reviewer.getCategory() == 2){
                    mSyndic.setText("高级评审员");
                }
                mSpecialistPhone.setText(reviewer.getPhone());
                // A reviewer sent without a guide or review list counts as having none.
                if (reviewer.getGuideList() == null) {
                    reviewer.setGuideList(new ArrayList<>());
                }
                if (reviewer.getReviewerList() == null) {
                    reviewer.setReviewerList(new ArrayList<>());
                }
                // The counts are the list sizes, so three guide entries show "3", and the null
                // replacement above keeps size() from throwing.
                mGuidanceNumber.setText("" + reviewer.getGuideList().size());
                mReviewNumber.setText("" + reviewer.getReviewerList().size());
                mExpertsAddress.setText(reviewer.getAddress());
                mSpecialistResume.setText(reviewer.getSummary());

                // Copies the reviewer's guide entries into the list the guide adapter shows.
                if (reviewer.getGuideList() != null && reviewer.getGuideList().size() > 0) {
                    guides.addAll(reviewer.getGuideList());
                }

                if (reviewer.getReviewerList() != null && reviewer.getReviewerList().size() > 0) {
                    reviewers.addAll(reviewer.getReviewerList());
                }

                // Each list view is hidden when its source list is empty, so a reviewer with no
                // reviews shows only the guide list.
                if (reviewer.getGuideList().size() > 0){
                    mGuideList.setVisibility(View.VISIBLE);
                }else{
                    mGuideList.setVisibility(View.GONE);
                }
                if(reviewer.getReviewerList().size() > 0){
                    mReviewerList.setVisibility(View.VISIBLE);
                }else{
                    mReviewerList.setVisibility(View.GONE);
                }

                // Both adapters are told after their lists change so the list views redraw with
                // the new entries.
                guideAdapter.notifyDataSetChanged();
                reviewerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the close uses this slide pair instead of the default
        // window animation.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * The view binding class routes back-button clicks here.
     */
    @OnClick({R.id.toolbarBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.experts_details);

        // Inject must run before loadReviewer reads reviewerId, and bind must run after
        // setContentView so the bound ids exist.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("专家详情");

        // The presenter gets this activity as its view, so results come back through showReviewer.
        presenter = new GreenHotelReviewerPresenter(this);

        // The adapters use the application context and are set on the list views before the load
        // is requested, so showReviewer finds them in place.
        guideAdapter = new GuideResumeAdapter(getApplicationContext(), guides);
        reviewerAdapter = new ReviewerListAdapter(getApplicationContext(), reviewers);
        mGuideList.setAdapter(guideAdapter);
        mReviewerList.setAdapter(reviewerAdapter);

        // Requested last, once the views and adapters are ready.
        presenter.loadReviewer(reviewerId);
    }
}
