/*
 * Builds a page whose main button leads, by the user's assessment progress and a configured end
 * time, to an application form, a review status page or a results list. onCreateView binds the
 * views, reads the stored user info, shows a loading dialog and requests the config. It then sets
 * up the page by AppConfig.typeCode: code 1 uses the join button, code 2 hides it and shows a
 * layout with audit and top-list buttons. Any other code changes nothing here. Clicks navigate
 * through ARouter paths with a slide transition.
 */
package com.normezo.view.impl.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppPreferences;
import com.normezo.common.DateUtils;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.ConfigData;
import com.normezo.model.domain.UserInfo;
import com.normezo.service.SessionHelper;

public class TopHundredPageView extends Fragment {


    /**
     * Read once in onCreateView, then reused by every later call to updateJoinButton, including
     * the one in onResume.
     */
    private UserInfo mUserInfo;
    @BindView(R.id.topAssLayout)
    LinearLayout mAssLayout;
    @BindView(R.id.topAuditBtn)
    Button mAuditBtn;
    @BindView(R.id.topHundredBtn)
    Button mHundredBtn;
    @BindView(R.id.topJoinBtn)
    Button mJoinBtn;

    private void updateJoinButton() {
        // A progress of 0 means no application yet, so the button opens the application form. Any
        // other value takes the config-based branches below.
        if(mUserInfo.getAssessmentProgress() == 0) {
            mJoinBtn.setText("参加活动");
            mJoinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/green/application_form")
                            .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            .navigation(AppContext.getContext());
                }
            });
        }else{
            // Uses the config as stored in preferences at this moment, which may predate the
            // loadConfig request started in onCreateView.
            ConfigData config = AppPreferences.getInstance().getConfigData();
            if(config != null) {

                // the results button only appears once the selection period has ended
                Long endMillis = DateUtils.parseToMillis(config.getCommon().getTopHundredGreenHotelEndTime());
                // Up to and including the end time, the method returns without touching the
                // button, so it keeps the text and listener it had before.
                if(System.currentTimeMillis() <= endMillis)
                    return;
                mJoinBtn.setText("查看百强评选结果");
                mJoinBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/activity/top_hotel_list")
                                .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                .navigation(AppContext.getContext());
                    }
                });
            }else {
                // With no stored config at all, the button falls back to opening the review status
                // page.
                mJoinBtn.setText("查看申请报告审核状态");
                mJoinBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/green/application_form_result")
                                .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                .navigation(AppContext.getContext());
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.top_hundred_page, container, false);
        ButterKnife.bind(this, view);
        mUserInfo = AppPreferences.getInstance().getUserInfo();

        // The loading dialog shows before the request. Only the failure callback dismisses it.
        DialogUtils.LoadingDialog.show();
        SessionHelper.loadConfig(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // On success the join button is rebuilt from the config then stored, whatever the
                // typeCode.
                updateJoinButton();
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });

        switch (AppConfig.typeCode) {
            case 1:
                // Sets the button at once from the config already cached, before the request above
                // returns.
                updateJoinButton();
                break;
            case 2:
                // Code 2 swaps the single join button for a layout holding the audit and top-list
                // buttons.
                mJoinBtn.setVisibility(View.GONE);
                mAssLayout.setVisibility(View.VISIBLE);
                mAuditBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/green/audit_apply_report_list")
                                .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                .navigation(AppContext.getContext());
                    }
                });
                mHundredBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/activity/top_hotel_list")
                                .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                .navigation(AppContext.getContext());
                    }
                });

                break;
        }

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only code 1 reruns updateJoinButton on each resume, with the same stored user info and
        // the config in preferences at that time.
        switch (AppConfig.typeCode) {
            case 1:
                updateJoinButton();
                break;
        }
    }
}
