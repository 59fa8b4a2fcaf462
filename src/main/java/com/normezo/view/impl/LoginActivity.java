/*
 * Login screen that signs a user in with a phone number and a captcha code. On creation it wipes
 * stored user info, binds the views and wires the buttons: the captcha button asks
 * LoginPresenterImpl to send a code, and the login button runs Saripaar validation, which calls
 * the presenter's login only when both fields pass. The presenter talks back through the
 * SettingsView methods. It reads the two fields, changes the captcha button's text and enabled
 * state, then opens either the main screen or the auth screen. AppConfig decides whether the
 * sign-up and customer service buttons show.
 */
package com.normezo.view.impl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.common.AppUtils;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.presenter.LoginPresenter;
import com.normezo.presenter.impl.LoginPresenterImpl;
import com.normezo.view.SettingsView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;

import java.util.List;

@Route(path = "/login/index")
public class LoginActivity extends AppCompatActivity implements SettingsView {

    /**
     * Assigned in onCreate after the validator listener that calls it is set up. The listener only
     * fires on a login click, and by then this field is set.
     */
    private LoginPresenter loginPresenter;
    private Validator validator;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    /**
     * Each field must have an exact character count: a 10-digit phone fails this rule and its
     * message shows on the field itself.
     */
    @BindView(R.id.loginPhoneEdit)
    @Length(min = 11, max = 11, message = "请输入11位手机号码")
    EditText mPhoneEdit;
    @BindView(R.id.loginCaptchaEdit)
    @Length(min = 6, max = 6, message = "请输入6位验证码")
    EditText mCaptchaEdit;
    @BindView(R.id.loginGetCaptchaBtn)
    Button mGetCaptchaBtn;
    @BindView(R.id.loginBtn)
    Button mLoginBtn;
    @BindView(R.id.loginSignupBtn)
    Button mSignupBtn;
    @BindView(R.id.loginCustomerBtn)
    Button mCustomerBtn;

    @Override
    public String getPhone() {
        // Returns the field text as typed, untrimmed, for the presenter to send.
        return mPhoneEdit.getText().toString();
    }

    @Override
    public void setCaptchaButtonText(final String text) {
        // runOnUiThread lets the presenter call this from any thread; when already on the UI
        // thread the update runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGetCaptchaBtn.setText(text);
            }
        });
    }

    @Override
    public String getCaptcha() {
        return mCaptchaEdit.getText().toString();
    }

    @Override
    public void setCaptchaButtonEnabled(final boolean enabled) {
        // Posted to the UI thread for the same reason as setCaptchaButtonText, so the presenter
        // may disable or re-enable the button from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGetCaptchaBtn.setEnabled(enabled);
            }
        });
    }

    @Override
    public void navigateToMain() {
        // 进入首页并关闭登录页
        ARouter.getInstance()
                .build("/main/index")
                .navigation();
        // Finishing takes the login screen off the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    /**
     * Unlike navigateToMain, this leaves the login screen open beneath the auth screen.
     */
    @Override
    public void navigateToAuth() {
        // 进入认证页面
        ARouter.getInstance()
                .build("/user/auth")
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_view);
        ButterKnife.bind(this);
        // Called here and again in onResume, so AppContext is re-attached to this activity each
        // time it comes to the front.
        AppContext.attach(this);

        // 清空之前存储的用户信息

        AppPreferences.getInstance()
                .clearUserInfo();

        // 输入数据验证

        validator = new Validator(this);
        // Runs after validator.validate() finds both @Length rules met, i.e. an 11-character phone
        // and a 6-character captcha.
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                loginPresenter.login();
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each failed rule is reported on its own: errors on an EditText show inline on
                // that field, and any other view falls back to a long toast. With both fields
                // wrong, both get inline errors.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(LoginActivity.this);
                    if (view instanceof EditText) {
                        ((EditText) view).setError(message);
                    } else {
                        DialogUtils.showToast(message, Toast.LENGTH_LONG);
                    }
                }
            }
        });

        loginPresenter = new LoginPresenterImpl(this);

        // 配置 Toolbar
        mToolbarTitle.setText(getString(R.string.title_login));
        // 配置登录流程
        mGetCaptchaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送验证码
                loginPresenter.sendCaptcha();
            }
        });
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证手机号和验证码，通过后登录
                validator.validate();
            }
        });
        mSignupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入注册页面
                ARouter.getInstance()
                        .build("/login/sing_up")
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(LoginActivity.this);
            }
        });
        mCustomerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 呼叫客服电话
                AppUtils.callPhone(LoginActivity.this, AppConfig.customerServicePhone);
            }
        });
        // TextUtils.isEmpty is true for null as well as an empty string, so with no configured
        // number the button is removed from the layout instead of dialling nothing.
        if (TextUtils.isEmpty(AppConfig.customerServicePhone)) {
            mCustomerBtn.setVisibility(View.GONE);
        }

        // 如果填写完整的验证码，则收起输入键盘
        mCaptchaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only an exact length of 6 triggers this, so the keyboard closes as the sixth
                // character arrives. A paste that jumps straight to 7 or more characters does not
                // close it.
                if (charSequence.length() == 6) {
                    AppUtils.hideKeyboard(LoginActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 类型为 2 时隐藏注册入口
        if (AppConfig.typeCode == 2) {
            mSignupBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches on every return to the front, e.g. when coming back from the sign-up or auth
        // screen.
        AppContext.attach(this);
    }
}
