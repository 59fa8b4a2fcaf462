/*
 * Shows one subpage of the self-review held by the shared SelfReviewManager, chosen by the "path"
 * extra. onCreate injects the extras, binds the views, reads the item for that path to fill the
 * title and description, and gives the content layout to SelfReviewSubpageBuilder. The save button
 * submits dataStore.buildReview() through GreenHotelApi and closes the page on success. When
 * AppConfig.typeCode is 2 or requestMaterialStatus is 3, the window's decor view is passed to
 * setViewsEnabled with false and the bottom save bar is hidden.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.adapter.SelfReviewSubpageBuilder;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.download.SelfReviewManager;
import com.normezo.hotel.R;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.service.GreenHotelApi;

@Route(path = "/green/self_review_subpage")
public class SelfReviewSubpageActivity extends AppCompatActivity {
    /**
     * Null until ARouter inject runs in onCreate, and null afterwards as well when the launch had
     * no "path" extra.
     */
    @Autowired(name = "path")
    String subpagePath;
    /**
     * Keeps 0 when the extra is absent, because the injector uses the current value as its
     * default; 3 makes the page read-only.
     */
    @Autowired(name = "RequestMaterialStatus")
    int requestMaterialStatus = 0;

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarText)
    TextView mToolbarText;
    @BindView(R.id.selfReviewSubpageBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.selfReviewSubpabeSaveBtn)
    Button mSave;
    @BindView(R.id.selfReviewSubpageNameText)
    TextView mName;
    @BindView(R.id.selfReviewSubpageContentLayout)
    LinearLayout mContent;

    /**
     * Set only after the path check passes, so it stays null on the early-return branch.
     */
    private SelfReviewManager dataStore;
    private SelfReviewSubpageBuilder contentBuilder;

    /**
     * Every exit goes through here: the back button, the dialog confirm and a successful save all
     * get the same slide animation.
     */
    @Override
    public void finish() {
        super.finish();

        // Called after super.finish() so the transition applies to this activity's exit.
        overridePendingTransition(
                R.anim.slide_left_in,
                R.anim.slide_right_out);
    }

    public void save() {
        DialogUtils.LoadingDialog.show();
        // The request body is whatever buildReview returns from the shared store at click time,
        // including edits made through the content builder.
        GreenHotelApi.submitHotelScore(0, dataStore.buildReview(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                DialogUtils.showToast("保存成功", Toast.LENGTH_LONG);

                // finish is posted to the UI thread because the response callback is not assumed
                // to arrive on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.self_review_subpage);

        // Must come before the path check, since injection is what fills subpagePath and
        // requestMaterialStatus.
        ARouter.getInstance().inject(this);
        // Binding precedes any use of the toolbar, name and content views below.
        ButterKnife.bind(this);
        AppContext.attach(this);

        // Catches both a null path, which is what a missing extra gives, and an empty string; the
        // page then shows a message and closes on confirm.
        if (TextUtils.isEmpty(subpagePath)) {
            DialogUtils.MessageDialogs.showMessage(
                    this,
                    "温馨提示",
                    "页面有些问题，请重启APP或联系客服",
                    "好",
                    new DialogUtils.MessageDialogs.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
            // Stops here so that nothing below, which needs a path, runs; the listeners are not
            // set on this branch.
            return;
        }

        //  数据导入
        dataStore = SelfReviewManager.getInstance();

        // The item's "title" and "desc" keys fill the toolbar title and the name text.
        JSONObject point = dataStore.getItemByPath(subpagePath);
        mToolbarTitle.setText(point.getString("title"));
        mName.setText(point.getString("desc"));

        // The builder receives the same store and path, so it works on the same item as the header
        // above.
        contentBuilder = new SelfReviewSubpageBuilder(
                this,
                mContent,
                dataStore,
                subpagePath);

        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  保存数据
                save();
            }
        });

        //  只读：禁用页面控件并隐藏底部保存栏
        if (AppConfig.typeCode == 2) {
            DialogUtils.setViewsEnabled(getWindow().getDecorView(), false);

            mBottomLayout.setVisibility(View.GONE);
        }

        // Checked independently of typeCode, so either condition alone leads to the same read-only
        // state; if both hold, the steps simply run twice.
        if (requestMaterialStatus == 3){
            DialogUtils.setViewsEnabled(getWindow().getDecorView(), false);

            mBottomLayout.setVisibility(View.GONE);
        }
    }
}
