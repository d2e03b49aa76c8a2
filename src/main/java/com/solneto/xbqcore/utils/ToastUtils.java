/*
 * Shows short toasts from any thread.
 */
package com.solneto.xbqcore.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Shows a short toast; may be called from any thread.
     */
    public static void showToast(String content) {
        // Off the main thread the toast is posted to the main looper, since a Toast must be shown
        // from a Looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(UtilInitial.getContext(), content, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(UtilInitial.getContext(), content, Toast.LENGTH_SHORT).show());
        }
    }
}
