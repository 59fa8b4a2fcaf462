/*
 * Fragment for the personal page, with a profile row, an about row and a logout button.
 * onCreateView binds them, creates an EmptyPresenter with this fragment and starts it, then sends
 * each row to its screen through ARouter. Logout first asks for confirmation in a two-button
 * dialog built from string resources, and SessionHelper.logout runs only when the user confirms.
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
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.presenter.main.EmptyPresenter;
import com.normezo.callback.SimpleCallback;
import com.normezo.service.SessionHelper;
import com.normezo.view.main.StatisticsDataMarker;

public class MyPageView extends Fragment implements StatisticsDataMarker {
    @BindView(R.id.profileItem)
    LinearLayout mProfileItem;
    @BindView(R.id.aboutItem)
    LinearLayout mAboutItem;
    @BindView(R.id.myLogoutBtn)
    Button mLogoutBtn;

    /**
     * Recreated with each view, so a previous presenter instance is dropped whenever the view is
     * rebuilt.
     */
    private SimpleCallback presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.my_page, container, false);

        ButterKnife.bind(this, root);

        // The presenter's start runs on every view creation, before the click handlers are set.
        presenter = new EmptyPresenter(this);
        presenter.start();

        mProfileItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows use the same slide transition as the buttons on the green page.
                ARouter.getInstance().build("/my/profile")
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(AppContext.getContext());
            }
        });

        mAboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/about")
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(AppContext.getContext());
            }
        });

        mLogoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  询问
                final String title = getString(R.string.title_logout);
                String message = getString(R.string.dialog_ask_logout);
                final String ok = getString(R.string.dialog_default_ok);
                String cancel = getString(R.string.dialog_default_cancel);

                // Only onConfirm is supplied, so cancelling just closes the dialog and the session
                // stays as it is.
                DialogUtils.MessageDialogs.showConfirm(AppContext.getActivity(), title, message, ok, cancel, new DialogUtils.MessageDialogs.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                SessionHelper.logout();
                            }
                        });
            }
        });

        return root;
    }
}
