package com.normezo;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.view.impl.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theAppStartsAndItsRoutesAreFound() {
        Postcard postcard = ARouter.getInstance().build("/login/index");
        LogisticsCenter.completion(postcard);
        assertEquals(LoginActivity.class, postcard.getDestination());
    }
}
