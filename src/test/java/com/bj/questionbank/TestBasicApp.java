package com.bj.questionbank;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.database.AppDatabase;
import com.bj.questionbank.database.DataRepository;

import java.lang.reflect.Field;

/**
 * The tests' Application (Robolectric picks "Test" + the manifest's application class by name).
 * On a phone the process holds one Application; here each test gets a new one in the same
 * sandbox, so what the app keeps once per process is reset first: ARouter's state (BasicApp's
 * ARouter.init then loads the routes afresh), BasicApp's context and the Room singletons.
 */
public class TestBasicApp extends BasicApp {

    @Override
    public void onCreate() {
        try {
            // destroy throws InitException when ARouter was never initialised.
            ARouter.getInstance().destroy();
        } catch (InitException e) {
            // Not initialised yet: the first test of this sandbox.
        }
        // Clears the routes LogisticsCenter has loaded, so BasicApp's init loads them again.
        LogisticsCenter.suspend();
        // Static fields outlive one test within a sandbox. Nulling them makes super.onCreate set
        // them up for this Application.
        reset(BasicApp.class, "context");
        reset(AppDatabase.class, "INSTANCE");
        reset(DataRepository.class, "INSTANCE");
        // Must come after the resets, or BasicApp would keep the previous test's state.
        super.onCreate();
    }

    private static void reset(Class<?> type, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If a field is renamed, setup fails here instead of state silently carrying over to
            // the next test.
            throw new IllegalStateException(e);
        }
    }
}
