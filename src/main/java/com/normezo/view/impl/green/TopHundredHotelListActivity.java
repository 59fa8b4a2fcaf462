/*
 * Lists the top hotels fetched from GreenHotelApi. onCreate binds the views, sets the toolbar
 * title and back button, swaps the title and shows the source text when AppConfig.typeCode is 2,
 * and then starts loadTopHotels. On success, the response's "data" string is parsed into
 * HotelListItem objects and handed to showHotelList, which attaches a new adapter on the UI
 * thread. onResume repeats the AppContext attach from onCreate.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.normezo.adapter.TopHundredHotelListItemAdapter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.HotelListItem;
import com.normezo.service.GreenHotelApi;

import java.util.List;

@Route(path = "/activity/top_hotel_list")
public class TopHundredHotelListActivity extends AppCompatActivity {
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerHotelList)
    RecyclerView mHotelList;

    /**
     * Of these three source texts, only mTitleSource is touched here; it is made visible when
     * typeCode is 2.
     */
    @BindView(R.id.itemTitleSourceText)
    TextView mTitleSource;
    @BindView(R.id.itemTitleSourceExText)
    TextView mTitleSourceEx;
    @BindView(R.id.itemTitleSourceTotalText)
    TextView mTitleSourceTotal;

    private TopHundredHotelListItemAdapter hotelListAdapter;

    /**
     * Each call builds a fresh adapter and layout manager, posted to the UI thread because the
     * list arrives from the network callback.
     */
    private void showHotelList(final List<HotelListItem> hotels) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hotelListAdapter = new TopHundredHotelListItemAdapter(
                        TopHundredHotelListActivity.this,
                        hotels);

                mHotelList.setLayoutManager(new LinearLayoutManager(TopHundredHotelListActivity.this));
                mHotelList.setAdapter(hotelListAdapter);
            }
        });
    }

    private void loadTopHotels() {
        DialogUtils.LoadingDialog.show();
        GreenHotelApi.getTopHundredHotels(0, 100, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed as an object whose "data" field is re-read as a string
                // and parsed as an array of HotelListItem.
                JSONObject root = JSONObject.parseObject(result);
                List<HotelListItem> hotels = JSONArray.parseArray(root.getString("data"), HotelListItem.class);
                showHotelList(hotels);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    /**
     * The back button's finish gets this slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(
                R.anim.slide_left_in,
                R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.top_hundred_list_view);

        ButterKnife.bind(this);
        AppContext.attach(this);

        mToolbarTitle.setText("2018年度绿色饭店百强榜单");
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after the default title is set, so with typeCode 2 this title replaces it.
        if (AppConfig.typeCode == 2) {
            mToolbarTitle.setText("百强评选");

            mTitleSource.setVisibility(View.VISIBLE);
        }

        // Loading starts last, once the views are bound and configured.
        loadTopHotels();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppContext.attach(this);
    }
}
