/*
 * Shows a self review form whose content is built by a SelfReviewPresenter inside mContent. The
 * presenter reports back through the FieldErrorView methods, which set the title, hotel name and
 * score on the UI thread, open subpages through ARouter and report save or submit results.
 * onCreate injects materialStatus from the intent, binds the views, starts the load and wires the
 * save, submit and back actions. When materialStatus is 3 it then disables every view in the
 * window. onResume asks the presenter to refresh each time the screen returns, for example after a
 * subpage closes.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.contract.LayoutCallback;
import com.normezo.presenter.hotel.SelfReviewPresenter;
import com.normezo.view.apply.FieldErrorView;

/**
 * 自评表单界面
 */
@Route(path = "/green/self_review_form")
public class SelfReviewActivity extends AppCompatActivity implements FieldErrorView {
    /**
     * Set from the intent by ARouter injection in onCreate. The value 3 makes the form read-only,
     * and the value is passed on to every subpage opened from here.
     */
    @Autowired(name = "RequestMaterialStatus")
    int materialStatus = 0;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.selfReviewNameText)
    TextView mName;
    @BindView(R.id.selfReviewScoreText)
    TextView mScore;
    @BindView(R.id.selfReviewSaveBtn)
    Button mSave;
    @BindView(R.id.selfReviewSubmitBtn)
    Button mSubmit;
    @BindView(R.id.selfReviewContentLayout)
    LinearLayout mContent;

    /**
     * Receives loadSelfReview, save, submit and refresh calls; the screen does not hold the form
     * data itself.
     */
    private LayoutCallback presenter;

    @Override
    public void showTitle(String title) {
        // Posted to the UI thread because the presenter may call this from a background callback;
        // title is captured by the Runnable, so it must stay effectively final.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mToolbarTitle.setText(title);
            }
        });
    }

    @Override
    public void showHotelName(String hotelName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mName.setText(hotelName);
            }
        });
    }

    @Override
    public void showScore(String score) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mScore.setText(score);
            }
        });
    }

    @Override
    public void openSubpage(String path) {
        // Forwards materialStatus so a subpage opened from a read-only form is also opened with
        // the read-only status.
        ARouter.getInstance().build("/green/self_review_subpage")
                .withString("path", path)
                .withInt("RequestMaterialStatus", materialStatus)
                .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                .navigation(this);
    }

    @Override
    public void onSubmitSuccess(boolean saved) {
        // A save keeps the screen open for more editing, while a successful submit closes it,
        // because the confirmation warns that submitted data can no longer be changed.
        if (saved) {
            DialogUtils.showToast("保存成功", Toast.LENGTH_LONG);
        } else {
            DialogUtils.showToast("提交成功", Toast.LENGTH_LONG);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_review_view);
        // Must run before materialStatus is read further down; before injection the field still
        // holds its default of 0.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);

        presenter = new SelfReviewPresenter(this);
        // The presenter fills mContent here, before the read-only block at the end of onCreate, so
        // those added views are included in the disabling pass.
        presenter.loadSelfReview(mContent);

        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // When AppConfig.typeCode is 2 the save button is hidden, and onBackPressed skips its
        // unsaved-data prompt in the same case.
        if (AppConfig.typeCode == 2) {
            mSave.setVisibility(View.GONE);
        }

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.save();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String confirm = getString(R.string.dialog_ok);
                String cancel = getString(R.string.dialog_cancel);
                // Submission only happens after the user confirms this dialog; cancelling leaves
                // the form untouched.
                DialogUtils.MessageDialogs.showConfirmWithOutside(SelfReviewActivity.this, "温馨提示", "提交后将无法修改", confirm, cancel, true, new DialogUtils.MessageDialogs.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        presenter.submit();
                    }
                });
            }
        });

        // This runs after loadSelfReview, so views already added to the content layout are disabled
        // as well.
        if (materialStatus == 3) {
            // 状态为 3 时表单只读
            DialogUtils.setViewsEnabled(getWindow().getDecorView(), false);
            // Hidden as well as disabled, so the read-only form offers no save action.
            mSave.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.attach(this);

        // Runs on every resume, including the first one right after onCreate has already started
        // loadSelfReview.
        presenter.refresh();
    }

    @Override
    public void onBackPressed() {
        // Exits directly in the two cases where the save button is hidden; otherwise the user must
        // confirm leaving, because unsaved edits would be lost.
        if (AppConfig.typeCode == 2 || materialStatus == 3) {
            finish();
        } else {
            DialogUtils.MessageDialogs.showConfirm(this, "温馨提示", "即将离开页面，请确保数据已保存", "确定", "取消", new DialogUtils.MessageDialogs.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
    }
}
