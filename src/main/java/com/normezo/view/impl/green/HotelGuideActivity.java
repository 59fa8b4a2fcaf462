/*
 * Shows a static guide page whose text items each open a fixed web address through
 * AppUtils.openUrl. onCreate sets the layout, binds the toolbar views and titles the screen. Every
 * click arrives at onClick, which picks the address by view id, and the back button finishes with
 * a slide animation.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normezo.app.AppContext;
import com.normezo.common.AppUtils;
import com.normezo.hotel.R;

/**
 * Reached through ARouter at this path, and it reads no extras.
 */
@Route(path = "/green/hotel_guide")
public class HotelGuideActivity extends AppCompatActivity {
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbarText)
    TextView mToolbarText;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so this slide pair replaces the default close animation.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Every id listed here must exist in the hotel_guide layout, because the binding class looks
     * each one up and fails when one is missing.
     */
    @OnClick({R.id.toolbarBack, R.id.relevantCentralDocumentsText, R.id.governmentStandardText, R.id.industrialStandardText,
    R.id.workingRulesText, R.id.managementMethodText, R.id.applicationFormText, R.id.standardForEvaluationText,
    R.id.applicationReportText, R.id.assessmentApplicationFormText})
    public void onClick(View view) {
        // Each case returns right after it is handled, so one click runs at most one action, and
        // unlisted ids reach the default and do nothing.
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                return;
            case R.id.relevantCentralDocumentsText:
                // Each address is passed to AppUtils.openUrl as it stands, with this activity as
                // the context.
                AppUtils.openUrl(this, "http://www.gov.cn/zhengce/2018-09/20/content_5324109.htm");
                return;
            case R.id.governmentStandardText:
                AppUtils.openUrl(this, "http://fms.mofcom.gov.cn/aarticle/lingzxz/xukzslbf/200904/20090406144458.html");
                return;
            case R.id.industrialStandardText:
                AppUtils.openUrl(this, "http://fms.mofcom.gov.cn/article/lingzxz/xukzslbf/201202/20120207948179.shtml");
                return;
            case R.id.workingRulesText:
                AppUtils.openUrl(this, "http://www.chinahotel.org.cn/forward/enterSecondDary.do?id=610146e89ae54463a84a8e8feb8561a3&childMId1=b3af8a8916624faf890caf33e748d3fe&childMId2=eebba1401b8b42a68086ebff64cbf294&moduleId=eebba1401b8b42a68086ebff64cbf294");
                return;
            case R.id.managementMethodText:
                return;
            case R.id.applicationFormText:
                // This entry and the three after it link to .doc or .xls files, not web pages.
                AppUtils.openUrl(this, "http://www.chinahotel.org.cn/ChoiceOSP/upload/file/20160128/95441453979446959.doc");
                return;
            case R.id.standardForEvaluationText:
                AppUtils.openUrl(this, "http://www.chinahotel.org.cn/ChoiceOSP/upload/file/20160128/66311453979039459.xls");
                return;
            case R.id.applicationReportText:
                AppUtils.openUrl(this, "http://www.chinahotel.org.cn/ChoiceOSP/upload/file/20160128/19141453979373702.doc");
                return;
            case R.id.assessmentApplicationFormText:
                AppUtils.openUrl(this, "http://www.chinahotel.org.cn/ChoiceOSP/upload/file/20160128/87441453979318903.doc");
                return;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hotel_guide);

        // Bind after setContentView, because the bound ids must already be in the view tree.
        ButterKnife.bind(this);
        AppContext.attach(this);
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("创建绿色饭店工作指南");
    }
}
