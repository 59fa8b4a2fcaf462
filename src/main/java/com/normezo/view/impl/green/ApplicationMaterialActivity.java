/*
 * Shows the four parts of a hotel's application material (self-check, report, file package and
 * picture resources) with a status label for each. Depending on AppConfig.typeCode and the
 * injected materialStatus, it lets the user submit, withdraw or audit the material. onCreate
 * injects materialStatus, binds the views, creates the presenter and sets the first layout
 * visibility. onResume then asks the presenter to load the material, and the showMaterial and
 * showHotelName view callbacks fill in the labels and buttons. Tapping a part opens that part's
 * page with the same status. Closing always goes through finish, so the reverse slide animation
 * plays.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.domain.RequestMaterial;
import com.normezo.contract.ResultCallback;
import com.normezo.presenter.hotel.MaterialPresenter;
import com.normezo.view.apply.RequestMaterialView;

@Route(path = "/green/application_material")
public class ApplicationMaterialActivity extends AppCompatActivity implements RequestMaterialView {

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbarText)
    TextView mToolbarText;

    @BindView(R.id.materialHotelName)
    TextView mHotelName;

    @BindView(R.id.materialSelfCheckText)
    TextView mSelfCheckText;

    @BindView(R.id.materialReportText)
    TextView mReportText;

    @BindView(R.id.materialFilePackageText)
    TextView mFilePackageText;

    @BindView(R.id.materialPicResourceText)
    TextView mPicResourceText;

    @BindView(R.id.materialFilePackageLayout)
    LinearLayout mFilePackageLayout;

    @BindView(R.id.materialPicResourceLayout)
    LinearLayout mPicResourceLayout;

    @BindView(R.id.materialSubmitLayout)
    LinearLayout mMaterialSubmitLayout;

    @BindView(R.id.materialSubmitBtn)
    Button mMaterialSubmitBtn;

    @BindView(R.id.materialRevokeBtn)
    Button mMaterialRevokeBtn;

    @BindView(R.id.reverseBack)
    Button reverseBack;

    @BindView(R.id.applicationMaterialLayout)
    LinearLayout applicationMaterialLayout;

    @BindView(R.id.materialAuditLayout)
    LinearLayout mAuditLayout;

    @BindView(R.id.auditTypeRadioGroup)
    RadioGroup mAuditTypeRadioGroup;

    @BindView(R.id.auditOpinionEdit)
    EditText mAuditOpinion;

    /**
     * Read by both visibility switches and passed unchanged to every item page, so each page sees
     * the same status as this one. It must be injected before onCreate's switch reads it.
     */
    @Autowired(name = "RequestMaterialStatus")
    int materialStatus;



    /**
     * Created in onCreate before onResume first calls loadMaterial. The button listeners set in
     * showMaterial call submit, withdraw or submitAudit on it.
     */
    private ResultCallback presenter;

    /**
     * Picks the label from status. 1 gives "uploaded" for file parts or "filled" for form parts,
     * and 3 gives "audited". Any other value, including 0 and 2, gives "not uploaded" or "not
     * filled". For example, hasFile true with status 2 shows "未上传".
     */
    private void setStatusText(boolean hasFile, int status, TextView textView) {
        String label;
        switch (status) {
            case 1:
                label = hasFile ? "已上传" : "已填写";
                break;
            case 3:
                label = "已审核";
                break;
            default:
                label = hasFile ? "未上传" : "未填写";
                break;
        }
        textView.setText(label);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showMaterial(final RequestMaterial material) {
        // All view changes are posted through runOnUiThread, so showMaterial can be called from
        // any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (material.getFilePackageStatus()) {
                    default:
                        // Self-check and report are form parts (hasFile false). File package and
                        // pictures are upload parts (hasFile true).
                        setStatusText(false, material.getSelfCheckingStatus(), mSelfCheckText);
                        setStatusText(false, material.getReportStatus(), mReportText);
                        setStatusText(true, material.getFilePackageStatus(), mFilePackageText);
                        setStatusText(true, material.getPicResourceStatus(), mPicResourceText);

                        // Advice is written only when it is non-empty, so a blank advice leaves
                        // whatever opinion text the field already holds.
                        if (!TextUtils.isEmpty(material.getOfficeAdvice())) {
                            mAuditOpinion.setText(material.getOfficeAdvice());
                        }

                        switch (AppConfig.typeCode) {
                            case 1: {
                                switch (materialStatus) {
                                    case 1:
                                        // Submit is offered only when all four parts report status
                                        // 1. If, say, the picture status is 0, the submit layout
                                        // stays GONE as onCreate left it for status 1. Each call
                                        // replaces any listener set by an earlier call.
                                        if (material.getSelfCheckingStatus() == 1 &&
                                                material.getReportStatus() == 1 &&
                                                material.getFilePackageStatus() == 1 &&
                                                material.getPicResourceStatus() == 1) {
                                            mMaterialSubmitLayout.setVisibility(View.VISIBLE);
                                            mMaterialSubmitBtn.setVisibility(View.VISIBLE);
                                            mMaterialSubmitBtn.setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    presenter.submit();
                                                }
                                            });
                                        }
                                        break;
                                    // Status 2 swaps submit for revoke. Revoking goes through
                                    // presenter.withdraw.
                                    case 2:
                                        mMaterialSubmitLayout.setVisibility(View.VISIBLE);
                                        mMaterialSubmitBtn.setVisibility(View.GONE);
                                        mMaterialRevokeBtn.setVisibility(View.VISIBLE);
                                        mMaterialRevokeBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                presenter.withdraw();
                                            }
                                        });
                                        break;
                                    // At status 3 the whole submit area is hidden, and onCreate
                                    // has already disabled the page's views.
                                    case 3:
                                        mMaterialSubmitLayout.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                            }
                            case 2: {
                                // Only status 2 offers the button, relabelled as "审核" (audit).
                                // Every other status hides it.
                                if (materialStatus == 2) {
                                    mMaterialSubmitBtn.setVisibility(View.VISIBLE);
                                    mMaterialSubmitBtn.setText("审核");
                                    mMaterialSubmitBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // pass becomes 1 only when auditTypeRadio2 is checked.
                                            // Any other choice, including no selection (id -1),
                                            // sends 0.
                                            int pass = 0;
                                            switch (mAuditTypeRadioGroup.getCheckedRadioButtonId()) {
                                                case R.id.auditTypeRadio2: pass = 1; break;
                                                default: break;
                                            }
                                            // The opinion is read at click time, so edits typed
                                            // after showMaterial ran are included.
                                            String opinion = mAuditOpinion.getText().toString();
                                            presenter.submitAudit(pass, opinion);
                                        }
                                    });
                                } else {
                                    mMaterialSubmitBtn.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                        break;

                }
            }
        });

    }

    @Override
    public void showHotelName(String name) {
        // This sets the text directly without runOnUiThread, so callers must already be on the
        // main thread.
        mHotelName.setText(name);
    }

    @Override
    public void finish() {
        // The reverse slide mirrors the slide_right_in/slide_left_out used when item pages open.
        // It also runs for close and both back buttons.
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @OnClick({R.id.toolbarBack, R.id.materialSelfCheckLayout, R.id.materialReportLayout,
                R.id.materialFilePackageLayout, R.id.materialPicResourceLayout, R.id.reverseBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
            case R.id.reverseBack:
                finish();
                break;
            case R.id.materialSelfCheckLayout:
                ARouter.getInstance().build("/green/self_review_form")
                        .withInt("RequestMaterialStatus", materialStatus)
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(this);
                break;
            case R.id.materialReportLayout:
                ARouter.getInstance().build("/green/application_form")
                        .withInt("RequestMaterialStatus", materialStatus)
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(this);
                break;
            case R.id.materialFilePackageLayout:
                ARouter.getInstance().build("/green/material_file_package")
                        .withInt("RequestMaterialStatus", materialStatus)
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(this);
                break;
            case R.id.materialPicResourceLayout:
                ARouter.getInstance().build("/green/picture_information")
                        .withInt("RequestMaterialStatus", materialStatus)
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(this);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound ids exist. inject must
        // come before the switch below, which reads materialStatus.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_material);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);

        presenter = new MaterialPresenter(this);

        mToolbarBackBtn.setVisibility(View.VISIBLE);

        mToolbarTitle.setText("中国绿色饭店评定申请材料");

        // For typeCode 1 with status 1, the material list shows and the submit area stays hidden
        // until showMaterial finds all parts complete. For typeCode 2 with status 1, the audit
        // area stays hidden and the submit area shows, but showMaterial then hides its button
        // because the status is not 2.
        switch (AppConfig.typeCode) {
            case 1: {
                switch (materialStatus){
                    case 1:
                        applicationMaterialLayout.setVisibility(View.VISIBLE);
                        mMaterialSubmitLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        applicationMaterialLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        applicationMaterialLayout.setVisibility(View.VISIBLE);
                        mAuditLayout.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            }
            case 2: {
                if (materialStatus != 1) {
                    mAuditLayout.setVisibility(View.VISIBLE);
                }
                applicationMaterialLayout.setVisibility(View.VISIBLE);
                mMaterialSubmitLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
        if (materialStatus == 3) { // 禁用页面上的所有控件
            DialogUtils.setViewsEnabled(getWindow().getDecorView(), false);
        }

    }

    @Override
    public void onResume() {
        // The material is reloaded on every resume, including the first one after onCreate, so
        // statuses refresh after returning from an item page.
        super.onResume();
        AppContext.attach(this);
        presenter.loadMaterial();
    }
}
