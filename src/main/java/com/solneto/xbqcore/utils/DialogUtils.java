/*
 * Keeps at most one modal loading dialog in a static field; showing another first dismisses the
 * previous one.
 */
package com.solneto.xbqcore.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One loading dialog at a time; call from the main thread.
 */
@SuppressWarnings("deprecation")
public class DialogUtils {
    private static ProgressDialog loadingDialog;

    public static void showLoading(Activity activity) {
        showLoading(activity, null, "加载中...");
    }

    public static void showLoading(Activity activity, String title, String text) {
        hideLoading();
        // The last two arguments make it indeterminate and not cancelable, so only hideLoading
        // closes it.
        loadingDialog = ProgressDialog.show(activity, title, text, true, false);
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a second hideLoading a no-op and drops the reference to the
            // Activity.
            loadingDialog = null;
        }
    }
}
