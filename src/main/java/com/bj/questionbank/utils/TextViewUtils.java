/*
 * Helper that turns part of a string resource into a coloured, clickable link inside a TextView.
 */
package com.bj.questionbank.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class TextViewUtils {

    /**
     * Sets the string on the TextView with characters [start, end) drawn in the colour
     * (underlined if asked) and clickable, calling the listener.
     */
    public static void setSpan(Activity activity, TextView textView, @StringRes int text, boolean underline,
                               @ColorRes int color, int start, int end, View.OnClickListener listener) {
        // start and end index into the resolved string. For example, "同意《用户协议》" with start 2 and
        // end 8 marks "《用户协议》". SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the span.
        SpannableString spannable = new SpannableString(activity.getString(text));
        int colorInt = ContextCompat.getColor(activity, color);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The colour and underline come from here rather than from the TextView's link
                // colour.
                ds.setColor(colorInt);
                ds.setUnderlineText(underline);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without it the span's clicks do not fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the pressed-state background behind the link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
