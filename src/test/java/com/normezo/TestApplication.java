package com.normezo;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application for tests: ARouter keeps its state in statics that outlive one test, so it
 * is reset before YunmuApplication initializes it again.
 */
public class TestApplication extends YunmuApplication {

    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // the first test in this class loader: nothing to reset
        }
        LogisticsCenter.suspend();
        super.onCreate();
    }
}
