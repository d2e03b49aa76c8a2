/*
 * Static helpers that convert objects to JSON and back through one shared Gson instance.
 */
package com.bj.questionbank.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Takes a Type for generic targets, such as a list of beans, which a Class cannot express.
     */
    public static <T> T GsonToBean(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
