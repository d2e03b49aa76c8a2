/*
 * Builds a small loading dialog in code, with no layout resource.
 */
package com.solneto.xbqcore.customize.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class DialogFragmentHelper {

    /**
     * Builds (does not show) a dialog with a spinner and "加载中...".
     */
    public static AlertDialog showProgressDialog(Context context, boolean cancelable) {
        // Converts 20dp to pixels; for example, a density of 3 gives 60px of padding on every
        // side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);

        TextView textView = new TextView(context);
        textView.setText("加载中...");
        // Only left padding, to space the text from the spinner.
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);

        // The caller must call show(); cancelable decides whether back or an outside tap can
        // dismiss the dialog.
        return new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(cancelable)
                .create();
    }
}
