/*
 * Shows a list of statistics rows under a header whose columns depend on the data type. onCreate
 * binds the views, reads dataType and pageType from the intent, then creates a DeviceListPresenter
 * and has it load the list. The presenter answers through the ListContentView callbacks, supplying
 * the adapter, the titles and which header columns to show. The back button leaves through
 * onBackPressed and so through the overridden finish with its slide-out animation.
 */
package com.normezo.view.impl.statistics;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.presenter.statistics.DeviceListPresenter;
import com.normezo.listener.PickerListener;
import com.normezo.view.statistics.ListContentView;

/**
 * Lists devices for one statistics type. The toolbar menu button hands control to the presenter's
 * search.
 */
@Route(path = "/statistics/list")
public class StatisticsListActivity extends AppCompatActivity implements ListContentView {
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarMenu)
    ImageButton mToolbarMenu;
    @BindView(R.id.itemTitleNameText)
    TextView mItemTitle;
    @BindView(R.id.itemTitleElectricityUsingText)
    TextView mTitleElectricityUsing;
    @BindView(R.id.itemTitleElectricitySavingText)
    TextView mTitleElectricitySaving;
    @BindView(R.id.itemTitleWaterUsingText)
    TextView mTitleWaterUsing;
    @BindView(R.id.recycleView)
    RecyclerView mList;
    /**
     * This has no initializer, so without the intent extra it keeps int's default of 0.
     */
    @Autowired
    int dataType;
    @Autowired
    int pageType = 0;

    /**
     * Declared as PickerListener but built as a DeviceListPresenter. Both loadList and search go
     * through it.
     */
    private PickerListener presenter;

    @Override
    public void setAdapter(final RecyclerView.Adapter adapter) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new LinearLayoutManager is set with each adapter, so every call resets the
                // list to a vertical layout.
                mList.setLayoutManager(new LinearLayoutManager(StatisticsListActivity.this));
                mList.setAdapter(adapter);
            }
        });
    }

    /**
     * Unlike setAdapter, this and showNameHeader write views directly, so callers must be on the
     * main thread. The text replaces the toolbar title.
     */
    @Override
    public void showTitle(String message) {
        mToolbarTitle.setText(message);
    }

    @Override
    public void showNameHeader(String message) {
        mItemTitle.setText(message);
    }

    @Override
    public void finish() {
        super.finish();
        // This comes after super.finish, so the toolbar's onBackPressed path also exits with the
        // slide-out pair.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * showElectricityHeaders and showWaterHeader mirror each other. One shows the two electricity headers and
     * hides the water header, the other does the reverse.
     */
    @Override
    public void showElectricityHeaders() {
        mTitleElectricityUsing.setVisibility(View.VISIBLE);
        mTitleElectricitySaving.setVisibility(View.VISIBLE);
        mTitleWaterUsing.setVisibility(View.GONE);
    }

    @Override
    public void showWaterHeader() {
        mTitleElectricityUsing.setVisibility(View.GONE);
        mTitleElectricitySaving.setVisibility(View.GONE);
        mTitleWaterUsing.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_list_view);
        ButterKnife.bind(this);
        AppContext.attach(this);
        // Injection must come before loadList, or the presenter sees the default types.
        ARouter.getInstance().inject(this);
        // Created after injection, and before the menu listener below that calls its search.
        presenter = new DeviceListPresenter(this);
        presenter.loadList(dataType, pageType);
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarMenu.setVisibility(View.VISIBLE);
        // The find icon is set as the background rather than the image, so it is drawn across the
        // button's full bounds.
        mToolbarMenu.setBackgroundResource(R.drawable.ic_find);
        mToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.search();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This repeats the attach from onCreate whenever the screen resumes.
        AppContext.attach(this);
    }
}
