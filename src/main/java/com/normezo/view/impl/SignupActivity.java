/*
 * Runs the sign-up form and hands both buttons to a BindPresenter that is created with this
 * activity as its ProfileFormView. Through that view the presenter can read the four fields with
 * the getters, change the captcha button's text and enabled state from any thread, and report a
 * finished sign-up through onSignupSuccess, which routes onward and closes this screen. The view
 * fields must be bound in onCreate before any of these calls reach them.
 */
package com.normezo.view.impl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.presenter.BindPresenter;
import com.normezo.presenter.impl.BindPresenterImpl;
import com.normezo.view.ProfileFormView;

@Route(path = "/login/sing_up")
public class SignupActivity extends AppCompatActivity implements ProfileFormView {
    /**
     * Filled by ButterKnife.bind in onCreate; each bound field is null until then.
     */
    @BindView(R.id.signupGetCaptchaBtn)
    Button mGetCaptchaBtn;
    @BindView(R.id.signupNameEdit)
    EditText mNameEdit;
    @BindView(R.id.signupEmailEdit)
    EditText mEmailEdit;
    @BindView(R.id.signupPhoneEdit)
    EditText mPhoneEdit;
    @BindView(R.id.signupCaptchaEdit)
    EditText mCaptchaEdit;
    @BindView(R.id.signupBtn)
    Button mSignupBtn;

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    private BindPresenter presenter;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default exit transition,
        // both for the toolbar back button and for onSignupSuccess.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siginup_view);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and must come before the listener setup below, which uses the bound fields.
        ButterKnife.bind(this);
        AppContext.attach(this);
        presenter = new BindPresenterImpl(this);
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(getString(R.string.title_sign_up));
        mGetCaptchaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sendCaptcha();
            }
        });
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSignupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.verifyAndSubmit();
            }
        });
    }

    /**
     * Returns the raw field text, untrimmed, so a blank field yields an empty string rather than
     * null; the other getters behave the same way.
     */
    @Override
    public String getName() {
        return mNameEdit.getText().toString();
    }

    @Override
    public void setCaptchaButtonText(final String value) {
        // runOnUiThread lets the presenter call this from a background thread: the change is
        // posted to the main thread, or applied at once if already on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGetCaptchaBtn.setText(value);
            }
        });
    }

    @Override
    public String getEmail() {
        return mEmailEdit.getText().toString();
    }

    @Override
    public void onSignupSuccess(boolean verified) {
        // A verified account goes straight to the main screen; otherwise a toast is shown and the
        // user is sent to the authentication route.
        if (verified) {
            ARouter.getInstance().build("/main/index").withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(this);
        } else {
            DialogUtils.showToast(getString(R.string.tips_signup_success), Toast.LENGTH_LONG);
            ARouter.getInstance().build("/user/auth").withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(this);
        }
        // Finishing after either route keeps the sign-up screen off the back stack.
        finish();
    }

    @Override
    public String getPhone() {
        return mPhoneEdit.getText().toString();
    }

    @Override
    public void setCaptchaButtonEnabled(final boolean b) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGetCaptchaBtn.setEnabled(b);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the attach from onCreate, so it runs again each time the activity returns to the
        // foreground.
        AppContext.attach(this);
    }


    @Override
    public String getCaptcha() {
        return mCaptchaEdit.getText().toString();
    }
}
