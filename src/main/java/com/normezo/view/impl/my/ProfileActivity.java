/*
 * Shows the signed-in user's profile. onCreate binds the views and creates a HomePresenter with
 * this activity as its view. It makes the back button finish the screen and the hotel-info row
 * open the "/user/auth" route. When AppConfig.typeCode is 2, it hides the verification and
 * hotel-info rows and their dividers. refreshView reads the stored UserInfo and posts the text
 * updates to the UI thread, so callers need not be on the main thread. Every exit goes through the
 * overridden finish and its slide-out animation.
 */
package com.normezo.view.impl.my;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.hotel.R;
import com.normezo.model.domain.UserInfo;
import com.normezo.presenter.home.HomePresenter;
import com.normezo.marker.Marker;
import com.normezo.view.base.LoadableView;

@Route(path = "/my/profile")
public class ProfileActivity extends AppCompatActivity implements LoadableView {
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.profileNameText)
    TextView mName;
    @BindView(R.id.profilePhoneText)
    TextView mPhone;
    @BindView(R.id.profileEmailText)
    TextView mEmail;
    @BindView(R.id.profileVerifiedText)
    TextView mVerified;
    @BindView(R.id.profileVerifiedLayout)
    LinearLayout mVerifiedLayout;
    @BindView(R.id.profileHotelInfoLayout)
    LinearLayout mHotelInfoLayout;
    @BindView(R.id.profileVerifiedLine)
    View mVerifiedLine;
    @BindView(R.id.profileHotelInfoLine)
    View mHotelInfoLine;

    private Marker presenter;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void refreshView() {
        // This is read on the calling thread before posting, so the runnable works with the
        // UserInfo object fetched when refreshView was called.
        final UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String verifyInfo = "";
                // Verified codes 0 to 3 map to the not-verified, in-progress, failed and verified
                // tips. Any other code leaves verifyInfo empty, so the verified text is cleared.
                switch (userInfo.getVerified()) {
                    case 0:
                        verifyInfo = getString(R.string.tips_verify_not);
                        break;
                    case 1:
                        verifyInfo = getString(R.string.tips_verify_ing);
                        break;
                    case 2:
                        verifyInfo = getString(R.string.tips_verify_fail);
                        break;
                    case 3:
                        verifyInfo = getString(R.string.tips_verify_ok);
                        break;
                }
                mName.setText(userInfo.getName());
                mPhone.setText(userInfo.getPhoneNumber());
                mEmail.setText(userInfo.getEmail());
                mVerified.setText(verifyInfo);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_profile_page);
        ButterKnife.bind(this);
        AppContext.attach(this);
        presenter = new HomePresenter(this);
        mToolbarTitle.setText(getString(R.string.title_profile));
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHotelInfoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The opened screen slides in from the right, mirroring the slide-out that finish
                // plays on the way back.
                ARouter.getInstance().build("/user/auth")
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(ProfileActivity.this);
            }
        });
        // Edition 2 hides the verification row, the hotel-info row and both divider lines
        // together. With GONE they take no space, and the hotel-info click listener set above can
        // no longer be reached.
        if(AppConfig.typeCode == 2) {
            mVerifiedLine.setVisibility(View.GONE);
            mHotelInfoLine.setVisibility(View.GONE);
            mHotelInfoLayout.setVisibility(View.GONE);
            mVerifiedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.attach(this);
    }
}
