/*
 * Answers questions about this app and installed apps through the PackageManager of the Context
 * that UtilInitial holds, so UtilInitial.init must have run before any call. For the app's own
 * package a not-found lookup cannot happen and becomes an IllegalStateException; for another
 * package checkApkExist turns it into false. HttpUtils takes its base URL from metadata.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about this app and the device's installed apps.
 */
public class PublicUtils {

    private static Context context() {
        return UtilInitial.getContext();
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean checkApkExist(String packageName) {
        try {
            // Flags 0 asks for no extra data; only whether the lookup throws matters.
            context().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAppName() {
        Context context = context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        return getAppInfo().versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        return getAppInfo().versionCode;
    }

    public static String getAppPackage() {
        return context().getPackageName();
    }

    public static PackageInfo getAppInfo() {
        try {
            return context().getPackageManager().getPackageInfo(getAppPackage(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot happen for the app's own package.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The value of a <meta-data> entry of the application in the manifest, or null.
     */
    @SuppressWarnings("deprecation")
    public static String metadata(String key) {
        try {
            ApplicationInfo info = context().getPackageManager()
                    .getApplicationInfo(getAppPackage(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, and a missing key
            // also gives null, so both cases return null rather than throwing.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Manifest values such as integers or booleans are stored typed in the Bundle, so
            // String.valueOf renders them, e.g. an integer 10 becomes "10".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
