/*
 * Notification list screen, reached from the main screen's notice badge. NotifyPresenterImpl is
 * created with this activity as its NotifyView, and showNotifications is how it hands over a list.
 * That call builds an adapter and attaches it on the UI thread. Tapping a row then opens a message
 * detail screen with that row's time and content. Leaving the screen plays a slide back to the
 * right.
 */
package com.normezo.view.impl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.adapter.NotifyListItemAdapter;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.model.domain.NotifyInfo;
import com.normezo.presenter.NotifyPresenter;
import com.normezo.presenter.impl.NotifyPresenterImpl;
import com.normezo.view.NotifyView;

import java.util.List;

@Route(path = "/common/notify")
public class NotifyActivity extends AppCompatActivity implements NotifyView {

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.notifyList)
    RecyclerView mNotifyList;

    private NotifyPresenter presenter;

    private NotifyListItemAdapter adapter;

    @Override
    public void showNotifications(List<NotifyInfo> notifications) {
        // Each call replaces the adapter. The click handler reads from the list passed to this
        // call, so a position refers to an item in that list.
        adapter = new NotifyListItemAdapter(this, notifications);
        adapter.setOnNotifyItemClickListener(new NotifyListItemAdapter.OnNotifyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen gets a fixed title, plus the tapped item's createdAt as time
                // and its data as content.
                ARouter.getInstance().build("/common/message")
                        .withString("title", "消息详情")
                        .withString("time", notifications.get(position).getCreatedAt())
                        .withString("content", notifications.get(position).getData())
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(NotifyActivity.this);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // The adapter is built on the caller's thread, but attaching it to the RecyclerView
        // happens on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNotifyList.setLayoutManager(new LinearLayoutManager(NotifyActivity.this));
                mNotifyList.setAdapter(adapter);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Reverses the slide_right_in and slide_left_out pair used when this screen is opened.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify_view);
        ButterKnife.bind(this);
        AppContext.attach(this);

        presenter = new NotifyPresenterImpl(this);

        mToolbarTitle.setText("消息中心");
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, the same path as the system back key.
                onBackPressed();
            }
        });
    }
}
