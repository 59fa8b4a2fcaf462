/*
 * Shows the about screen. onCreate inflates the layout, binds the toolbar and version views, makes
 * the back button finish the screen, and writes the app's version name into the version text. When
 * AppConfig.typeCode is 2, a fixed edition suffix is added to that name. finish is overridden so
 * that every exit, including the back button, plays the slide-out animation.
 */
package com.normezo.view.impl.my;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppUtils;
import com.normezo.hotel.R;

@Route(path = "/my/about")
public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.aboutVersionText)
    TextView mVersion;

    @Override
    public void finish() {
        super.finish();
        // This must come after super.finish so that the slide pair replaces the default close
        // transition for this exit.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_about_page);
        // This must run before the fields below are used, because they stay null until it runs.
        ButterKnife.bind(this);
        AppContext.attach(this);
        mToolbarTitle.setText(getString(R.string.title_about));
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String version = AppUtils.getVersionName(this);
        // Only typeCode 2 gets the suffix. Any other value shows the plain version name.
        if(AppConfig.typeCode == 2) {
            version += "(协会版)";
        }
        mVersion.setText(version);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This repeats the attach from onCreate each time the screen comes back to the foreground.
        AppContext.attach(this);
    }
}
