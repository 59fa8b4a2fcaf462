/*
 * Fragment with four green-hotel entry buttons that serves as the view side of HotelMainPresenter
 * through StatisticsPageCallback. onCreateView inflates and binds the buttons, creates the
 * presenter with this fragment, and wires each button either to the presenter's openApplication or
 * directly to an ARouter route. The overridden callbacks let the presenter change the build
 * button's label, show or hide each button, and open the application details page. refresh needs
 * onCreateView to have run first, because that is where the presenter is created.
 */
package com.normezo.view.impl.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.presenter.main.HotelMainPresenter;
import com.normezo.callback.SelectionListener;
import com.normezo.view.main.StatisticsPageCallback;

public class GreenPageView extends Fragment implements StatisticsPageCallback {
    @BindView(R.id.greenAlreadyBtn)
    Button mAlreadyBtn;
    @BindView(R.id.greenTopHundredBtn)
    Button mTopHundredBtn;
    @BindView(R.id.greenBuildBtn)
    Button mBuildBtn;
    @BindView(R.id.greenAuditBtn)
    Button mAuditBtn;

    /**
     * Null until onCreateView, so refresh before then throws NullPointerException.
     */
    private SelectionListener presenter;

    /**
     * This navigates with getActivity() as the context, while the button handlers use
     * AppContext.getContext().
     */
    @Override
    public void openApplicationDetails() {
        // The slide-in transition matches the one on the button routes below.
        ARouter.getInstance().build("/green/application_details")
                .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                .navigation(getActivity());
    }

    /**
     * refresh only forwards to the presenter's showEntries.
     */
    public void refresh() {
        presenter.showEntries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.green_page, container, false);
        ButterKnife.bind(this, root);

        // Created after binding so that callbacks from the presenter find the buttons already
        // bound.
        presenter = new HotelMainPresenter(this);

        mAlreadyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The already button passes request type 2 and the build button 1.
                presenter.openApplication(2);
            }
        });

        mTopHundredBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path is the one TopHundredHotelListActivity declares in its @Route.
                ARouter.getInstance().build("/activity/top_hotel_list")
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(AppContext.getContext());
            }
        });

        mBuildBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openApplication(1);
            }
        });

        mAuditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the audit report list without going through the presenter.
                ARouter.getInstance().build("/green/audit_apply_report_list")
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(AppContext.getContext());
            }
        });

        return root;
    }

    /**
     * Every callback posts to the current activity's UI thread, so the presenter may call them
     * from any thread. setBuildButtonText replaces the build button's label.
     */
    @Override
    public void setBuildButtonText(final String content) {
        AppContext.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBuildBtn.setText(content);
            }
        });
    }

    /**
     * GONE means a hidden button takes no space.
     */
    @Override
    public void setAlreadyButtonVisible(final boolean visible) {
        AppContext.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAlreadyBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Uses the same UI-thread posting and VISIBLE/GONE mapping as setAlreadyButtonVisible, applied
     * to the build button.
     */
    @Override
    public void setBuildButtonVisible(final boolean visible) {
        AppContext.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBuildBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows or hides the top-hundred entry in the same way.
     */
    @Override
    public void setTopHundredButtonVisible(final boolean visible) {
        AppContext.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTopHundredBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows or hides the audit entry in the same way.
     */
    @Override
    public void setAuditButtonVisible(final boolean visible) {
        AppContext.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAuditBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }
}
