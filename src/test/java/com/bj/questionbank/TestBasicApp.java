package com.bj.questionbank;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The tests' Application (Robolectric picks "Test" + the manifest's application class by name):
 * ARouter keeps its state in statics that outlive a test in the same sandbox, so it is reset here
 * and BasicApp's ARouter.init then loads the routes afresh for each test.
 */
public class TestBasicApp extends BasicApp {

    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException e) {
            // Not initialised yet: the first test of this sandbox.
        }
        LogisticsCenter.suspend();
        super.onCreate();
    }
}
