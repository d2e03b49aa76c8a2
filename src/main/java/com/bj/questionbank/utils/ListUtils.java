/*
 * Converts between comma-separated id strings and List<Long>; each method can read the other's
 * output.
 */
package com.bj.questionbank.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ListUtils {

    /**
     * Null or empty input gives an empty list; each piece is trimmed, so "1, 2,3" gives [1, 2, 3],
     * while a non-numeric or empty piece, as in "1,,2", makes Long.parseLong throw
     * NumberFormatException.
     */
    public static List<Long> strToLongList(String ids) {
        List<Long> list = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) return list;
        String[] split = ids.split(",");
        // Streams exist only from API 24, so older devices take the loop; both paths build the
        // same list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<Long> collect = Arrays.stream(split).map(s -> Long.parseLong(s.trim())).collect(Collectors.toList());
            list.addAll(collect);
        } else {
            for (String s : split) {
                list.add(Long.parseLong(s.trim()));
            }
        }
        return list;
    }
    public static String longListToStr(List<Long> answerList) {
        if (answerList.size() == 0)
            return "";
        // Arrays.toString gives "[1, 2, 3]"; cutting the first and last characters leaves "1, 2,
        // 3", which strToLongList reads back because it trims each piece.
        String ids = Arrays.toString(answerList.toArray());
        ids = ids.substring(1,ids.length()-1);
        return ids;
    }
}
