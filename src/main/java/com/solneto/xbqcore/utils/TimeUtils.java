/*
 * Formats a Date as minute-precision text in the device's default time zone.
 */
package com.solneto.xbqcore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats as "yyyy-MM-dd HH:mm", e.g. "2024-03-05 14:07".
     */
    public static String format(Date date) {
        // A new formatter is built on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
