/*
 * Writes and reads single values in one private preferences file. The typed accessor is chosen
 * from the runtime class of the value or of the default.
 */
package com.bj.questionbank.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bj.questionbank.BasicApp;

/**
 * App preferences. Values are String, Boolean, Integer, Long or Float; getParam answers the type
 * of the default it is given.
 */
public class SPUtils {
    private static final String FILE_NAME = "questionbank_sp";

    private static SharedPreferences sp() {
        return BasicApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A value of any other class, such as Double, or a null value matches no branch, so nothing is
     * stored, though apply still runs.
     */
    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        // apply commits asynchronously, so the caller does not wait for the disk write.
        editor.apply();
    }

    /**
     * A null or unsupported default returns null without reading anything. The caller casts the
     * result: for example, (Integer) getParam("k", 0) gives the stored int, or 0 when none is
     * stored.
     */
    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return null;
    }
}
