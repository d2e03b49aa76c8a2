/*
 * Application class that initialises the shared utilities and ARouter when the app is created. It
 * keeps static handles to itself and to a Context for code that has no Context of its own, and
 * builds the data repository on top of the database singleton.
 */
package com.bj.questionbank;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.database.AppDatabase;
import com.bj.questionbank.database.DataRepository;
import com.solneto.xbqcore.utils.UtilInitial;

public class BasicApp extends MultiDexApplication {
    private static BasicApp basicApp;
    /**
     * Marked volatile so that a reader on another thread sees the value written in onCreate.
     */
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static BasicApp getIntance() {
        return basicApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        basicApp = this;
        UtilInitial.init(this);
        // Logging and debug mode are switched on before ARouter.init so that both are in effect
        // during initialisation.
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        ARouter.init(this);
        // Assigned only when still unset, so the first Application instance is the one kept.
        if (context == null) {
            context = this;
        }
    }

    /**
     * Goes through both getInstance calls each time and holds no repository field of its own.
     */
    public DataRepository getDataRepository() {
        return DataRepository.getInstance(AppDatabase.getInstance(this));
    }

}
