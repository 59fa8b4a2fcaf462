/*
 * Home screen: a bottom navigation bar switches among three page fragments that share one
 * FrameLayout, and HomePresenterImpl drives it through ProgressView. onCreate adds all three pages
 * at once and hides all but the first. switchToPage then only hides the current page and shows the
 * chosen one, so each page keeps its state. currentIndex is shared by onCreate, switchToPage and
 * the navigation listener and must match the visible page. Each resume reloads the notice count,
 * rechecks auth and refreshes the green page. When AppConfig.typeCode is 1, the toolbar also gets
 * a notice badge that opens the notification list.
 */
package com.normezo.view.impl;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.download.BottomNavHelper;
import com.normezo.hotel.R;
import com.normezo.presenter.HomePresenter;
import com.normezo.presenter.impl.HomePresenterImpl;
import com.normezo.view.ProgressView;
import com.normezo.view.impl.main.GreenPageView;
import com.normezo.view.impl.main.InfoPageView;
import com.normezo.view.impl.main.MyPageView;
import com.normezo.view.impl.main.StatisticsPageView;
import com.normezo.view.impl.main.TopHundredPageView;

import java.util.ArrayList;

/**
 * LoginActivity.navigateToMain opens this screen through this path.
 */
@Route(path = "/main/index")
public class MainActivity extends AppCompatActivity implements ProgressView {

    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;
    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarNoticeLayout)
    RelativeLayout mToolbarNoticeLayout;
    @BindView(R.id.toolbarNoticeText)
    TextView mToolbarNoticeCount;
    @BindView(R.id.toolbarMenu)
    ImageButton mToolbarMenu;
    @BindView(R.id.toolbarMenu2)
    ImageButton mToolbarMenu2;

    private HomePresenter presenter;

    /**
     * A page's position in this list is the page index used by switchToPage and the navigation
     * listener: 0 green, 1 statistics, 2 my. onCreate adds exactly these three.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private GreenPageView greenPage = new GreenPageView();
    private StatisticsPageView statisticsPage = new StatisticsPageView();
    private InfoPageView infoPage = new InfoPageView();
    private MyPageView myPage = new MyPageView();
    private TopHundredPageView topHundredPage = new TopHundredPageView();

    /**
     * Index of the visible page in pageFragments; starts at 0, matching the page onCreate leaves
     * shown.
     */
    private int currentIndex = 0;

    /**
     * The two menu buttons appear only for the statistics page, which is handed both buttons to
     * set up each time it is selected.
     */
    private void setToolbarMenuVisible(boolean visible) {
        if (visible) {
            mToolbarMenu.setVisibility(View.VISIBLE);
            mToolbarMenu2.setVisibility(View.VISIBLE);
            statisticsPage.setupCalendarButton(mToolbarMenu);
            statisticsPage.setupMenuButton(mToolbarMenu2);
        } else {
            mToolbarMenu.setVisibility(View.GONE);
            mToolbarMenu2.setVisibility(View.GONE);
        }
    }

    private void switchToPage(int index) {
        // 指定的 index 和现在的 index 一样
        // 不执行操作直接返回
        if (index == currentIndex) {
            return;
        }
        // 开启碎片事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 设置翻页动画
        int animEnter;
        int animExit;
        // The slide direction follows the index. Moving to a lower index, e.g. 2 to 0, slides in
        // from the left; moving to a higher one slides in from the right.
        if (index < currentIndex) {
            animEnter = R.anim.slide_left_in;
            animExit = R.anim.slide_right_out;
        } else {
            animEnter = R.anim.slide_right_in;
            animExit = R.anim.slide_left_out;
        }
        transaction.setCustomAnimations(animEnter, animExit);
        // 加载指定 index 碎片
        transaction
                .hide(pageFragments.get(currentIndex))
                .show(pageFragments.get(index))
                .commit();
        // 将现在的碎片 index 设置为指定值
        currentIndex = index;
    }

    private BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // The menu item's order is used as the page index, so the menu orders must be 0, 1 and
            // 2, in step with pageFragments.
            int index = item.getOrder();
            switchToPage(index);
            // 设置当前选中按钮
            mNavigation.getMenu()
                    .getItem(index)
                    .setChecked(true);
            // An index outside 0 to 2 gets no title change and no toolbar menu update.
            switch (index) {
                case 0:
                    mToolbarTitle.setText(R.string.title_green);
                    setToolbarMenuVisible(false);
                    return false;
                case 1:
                    mToolbarTitle.setText(R.string.title_statistics);
                    setToolbarMenuVisible(true);
                    return false;
                case 2:
                    mToolbarTitle.setText(R.string.title_my);
                    setToolbarMenuVisible(false);
                    return false;
            }
            return false;
        }
    };

    @Override
    public void refreshGreenPage() {
        // Delegates to the green page; onResume also calls the same refresh directly.
        greenPage.refresh();
    }

    @Override
    public void setNoticeCount(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A count of 0 hides the badge; any other value, e.g. 3, shows as the text "3".
                if (count == 0) {
                    mToolbarNoticeCount.setVisibility(View.GONE);
                } else {
                    mToolbarNoticeCount.setVisibility(View.VISIBLE);
                    mToolbarNoticeCount.setText("" + count);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AppContext.attach(this);

        presenter = new HomePresenterImpl(this);

        // 初始化主页面样式和内容
        BottomNavHelper.disableShiftMode(mNavigation);
        mNavigation.setOnNavigationItemSelectedListener(navListener);
        pageFragments.add(greenPage);
        pageFragments.add(statisticsPage);
        pageFragments.add(myPage);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Pages the system restored after a recreation go: the new ones below take their place.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        // Every page is added up front, so later switches only toggle visibility. Page 0 is left
        // visible and sets currentIndex.
        for (int i = 0; i < pageFragments.size(); ++i) {
            transaction.add(mFrameLayout.getId(), pageFragments.get(i));
            // 除首页外全部隐藏
            if (i != 0) {
                transaction.hide(pageFragments.get(i));
            } else {
                currentIndex = i;
            }
        }

        transaction.commit();

        mToolbarTitle.setText(R.string.title_green);
        // 类型为 1 时开启查看通知功能
        if (AppConfig.typeCode == 1) {
            mToolbarNoticeLayout.setVisibility(View.VISIBLE);
            mToolbarNoticeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 查看通知
                    ARouter.getInstance()
                            .build("/common/notify")
                            .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            .navigation(MainActivity.this);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The shared loading dialog is dismissed while this activity is still alive, before the
        // superclass tears it down.
        DialogUtils.LoadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.attach(this);

        // Runs on every return to the front, including the first one after onCreate, so the badge,
        // auth state and green page stay current after visiting other screens.
        presenter.loadNoticeCount();
        presenter.checkAuthAndLoad();
        greenPage.refresh();
    }
}
