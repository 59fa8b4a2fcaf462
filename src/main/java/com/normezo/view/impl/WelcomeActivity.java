/*
 * Shows a splash screen with the app version and waits for the update check to report completion.
 * One second after that it routes to the main screen or the login screen, then closes itself.
 */
package com.normezo.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppContext;
import com.normezo.common.AppUtils;
import com.normezo.common.update.UpdateChecker;
import com.normezo.hotel.R;
import com.normezo.service.SessionHelper;

public class WelcomeActivity extends AppCompatActivity {
    TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_view);
        AppContext.attach(this);
        versionText = findViewById(R.id.welcomeVerText);
        String versionName = AppUtils.getVersionName(this);
        versionText.setText(versionName);
        checkUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppUtils.setFullScreen(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.attach(this);
    }

    private void checkUpdate() {
        // Navigation starts only from this callback, so the splash screen stays up until
        // UpdateChecker calls onFinished.
        UpdateChecker.checkUpdate(this, new UpdateChecker.Callback() {
            @Override
            public void onFinished() {
                navigateToNextPage();
            }
        });
    }

    private void navigateToNextPage() {
        // A Handler built without a Looper uses the calling thread's Looper, so onFinished must
        // arrive on a thread that has one; the 1000 ms delay keeps the splash visible for a second
        // after the check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both flags must hold, so a session that is logged in but not verified is also
                // sent to the login route.
                if (SessionHelper.isLoggedIn() && SessionHelper.isVerified()) {
                    //已登录
                    ARouter.getInstance().build("/main/index").navigation();
                } else {
                    //未登录
                    ARouter.getInstance().build("/login/index").navigation();

                }
                // Finishing after navigation removes the splash from the back stack.
                finish();
            }
        }, 1000);

    }
}
