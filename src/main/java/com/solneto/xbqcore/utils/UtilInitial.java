package com.solneto.xbqcore.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application so the utilities can reach a Context without taking one.
 */
public class UtilInitial {
    private static Application application;

    /**
     * Call this from Application.onCreate before any utility is used. Until then getContext
     * returns null.
     */
    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
