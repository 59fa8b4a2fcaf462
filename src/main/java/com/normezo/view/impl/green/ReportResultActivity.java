/*
 * Shows a submitted application report with its name, area, level icons, creation time and review
 * status. onCreate binds the widgets, creates an ApplicationReportPresenter with this activity as
 * the FormDataView, and wires the back and info buttons. showFormData fills the views from a JSON
 * object on the UI thread; values missing from the JSON leave their views as the layout set them.
 * The info button opens the application form through ARouter.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.common.DateUtils;
import com.normezo.contract.EmptyCallback;
import com.normezo.hotel.R;
import com.normezo.presenter.hotel.ApplicationReportPresenter;
import com.normezo.view.apply.FormDataView;

@Route(path = "/green/application_form_result")
public class ReportResultActivity extends AppCompatActivity implements FormDataView {
    private EmptyCallback presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.green_report_result_page);
        ButterKnife.bind(this);

        AppContext.attach(this);

        presenter = new ApplicationReportPresenter(this);

        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("中国绿色饭店评定申请报告");

        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/green/application_form")
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(AppContext.getContext());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.attach(this);
    }

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.reportNameText)
    TextView mName;

    @BindView(R.id.reportInfoBtn)
    Button mInfo;

    @BindView(R.id.reportAreaText)
    TextView mArea;

    @BindView(R.id.reportLevelLayout)
    LinearLayout mLevelLayout;

    @BindView(R.id.reportTimeText)
    TextView mTime;

    @BindView(R.id.reportStatusText)
    TextView mStatus;

    /**
     * Shows each ImageView child of mLevelLayout whose tag, parsed as a whole number, is at most
     * level. For example, level 3 reveals the children tagged "1", "2" and "3" and leaves "4" as
     * it was. It never hides a child, and every ImageView child must carry a numeric String tag or
     * parseInt throws.
     */
    private void showLevel(int level) {
        int childCount = mLevelLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View current = mLevelLayout.getChildAt(i);
            if (current instanceof ImageView) {
                int tagLevel = Integer.parseInt((String) current.getTag());
                if (tagLevel <= level) {
                    current.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void showFormData(final JSONObject data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each view is set only when its key is present, so a partial JSON object updates
                // just those views.
                if (data.containsKey("name")) {
                    mName.setText(data.getString("name"));
                }

                // Only address_p is checked for presence. address_c is read alongside it and
                // joined to it with a space.
                if (data.containsKey("address_p")) {
                    mArea.setText(data.getString("address_p") + " " + data.getString("address_c"));
                }

                if (data.containsKey("green_level")) {
                    // getIntValue gives 0 for a null value, which reveals only children tagged 0
                    // or below.
                    int level = data.getIntValue("green_level");
                    showLevel(level);
                }

                if (data.containsKey("create_time")) {
                    long time = data.getLongValue("create_time");
                    mTime.setText(DateUtils.formatDate(time));
                }

                // The status comes from the stored user info, not from the JSON. Values 1 and 2
                // set their labels, and any other value leaves mStatus unchanged.
                switch (AppPreferences.getInstance().getUserInfo().getAssessmentProgress()) {
                    case 1:
                        mStatus.setText("审核中");
                        break;
                    case 2:
                        mStatus.setText("审核通过");
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
