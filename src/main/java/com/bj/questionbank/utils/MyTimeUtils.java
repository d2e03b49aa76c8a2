/*
 * Formats times for display: a whole-day countdown to a yyyy-MM-dd date, and millisecond durations
 * split into hours, minutes and seconds, either as a colon-separated clock string or with a unit
 * word after each number. Each method is static and keeps no state between calls.
 */
package com.bj.questionbank.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyTimeUtils {
    /**
     * 获取距离指定日期（yyyy-MM-dd）的天数
     */
    public static String getCountdownTime(String endDate) {
        // Returned unchanged when parsing throws, so an unparseable end date reads as zero days.
        String countdownTime = "0";
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int monty = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        // Today is rebuilt as year-month-day without zero padding; SimpleDateFormat still parses
        // the unpadded numbers, and going through the string drops the time of day so counting
        // starts from midnight.
        String nowDate = year + "-" + monty + "-" + day;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date startTime = null;
        try {
            startTime = df.parse(nowDate);
            Date endTime = df.parse(endDate);
            // Milliseconds divided by 86,400,000 and truncated; an end date ten days ahead gives
            // 864,000,000 / 86,400,000 = 10, returned as "10".
            long time = (endTime.getTime() - startTime.getTime()) / (1000 * 60 * 60 * 24);
            // Today and past dates give zero or less and are reported as "0".
            if (time > 0) {
                countdownTime = String.valueOf(time);
            } else {
                countdownTime = "0";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return countdownTime;
    }

    public static String getCountTimeByLong(long finishTime) {
        // Integer division drops the sub-second remainder.
        int totalTime = (int) (finishTime / 1000);//秒
        int hour = 0, minute = 0, second = 0;
        // For 3,725,000 ms: 3725 s gives hour 1 with 125 s left, then minute 2 and second 5.
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder sb = new StringBuilder();
        // Hours are omitted when zero and padded below ten, while minutes and seconds always take
        // two digits, so 3725 s prints "01:02:05" and 125 s prints "02:05".
        if (hour < 10) {
            if (hour != 0) {
                sb.append("0").append(hour).append(":");
            }
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    public static String getTimeByLong(long finishTime) {
        int totalTime = (int) (finishTime / 1000);//秒
        int hour = 0, minute = 0, second = 0;
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder sb = new StringBuilder();
        // Hours appear only when nonzero, minutes when hours or minutes are nonzero, seconds
        // always; so 3725 s gives "01小时02分钟05秒", 3605 s gives "01小时00分钟05秒" and 5 s gives "05秒".
        if (hour < 10) {
            if (hour != 0) {
                sb.append("0").append(hour).append("小时");
            }
        } else {
            sb.append(hour).append("小时");
        }
        if (minute < 10) {
            if (hour != 0 || minute != 0) {
                sb.append("0").append(minute).append("分钟");
            }
        } else {
            sb.append(minute).append("分钟");
        }
        if (second < 10) {
            sb.append("0").append(second).append("秒");
        } else {
            sb.append(second).append("秒");
        }
        return sb.toString();
    }

}
