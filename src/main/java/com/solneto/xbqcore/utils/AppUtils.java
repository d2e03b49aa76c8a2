/*
 * Static helpers for views and reflection: delayed soft-keyboard display, reading a superclass's
 * generic type argument, unchecked casting, screen centre points, and a numeric-string test.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public class AppUtils {

    public static void showSoftInput(Context context, View view) {
        // Work is queued on the view to run 200 ms later. After focus and the keyboard request, an
        // EditText's caret goes to its trimmed text length, so "ab  " places it at 2.
        view.postDelayed(() -> {
            view.requestFocus();
            InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setSelection(editText.getText().toString().trim().length());
            }
        }, 200);
    }

    /**
     * 获取父类指定位置泛型参数的类型，取不到时返回 null
     */
    public static <T> Class<T> getActualTypeArgument(Class<?> clazz, int genericTypeIndex) {
        Class<T> entitiClass = null;
        Type genericSuperclass = clazz.getGenericSuperclass();
        // Only a direct parameterized superclass is read: for class A extends B<String>, index 0
        // gives String.class. A raw or non-generic superclass, or an out-of-range index, leaves
        // null.
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            if (actualTypeArguments.length > 0 && genericTypeIndex >= 0 && genericTypeIndex < actualTypeArguments.length) {
                // This yields a real Class only for a plain class argument, not for an argument
                // like List<String>.
                entitiClass = cast(actualTypeArguments[genericTypeIndex]);
            }
        }
        return entitiClass;
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object x) {
        return (T) x;
    }

    /**
     * Integer division of the pixel width, so 1081 px gives 540; centerY does the same with the
     * height.
     */
    public static int centerX(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public static int centerY(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    /**
     * The result depends on whether BigDecimal's constructor accepts the text. "1e3" and "-0.5"
     * pass, while " 1", "" and null fail because the exception is caught.
     */
    public static boolean isNumber(String num) {
        try {
            new BigDecimal(num).toString();
            return true;
        } catch (Exception e) {}
        return false;
    }
}
