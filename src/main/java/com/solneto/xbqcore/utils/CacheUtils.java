/*
 * Keeps the logged-in account in the app's private preferences: the login answer and the
 * credentials, each stored as one JSON string and parsed again with Gson on every read, with no
 * in-memory copy. LoginViewModel writes both after a successful login, HttpUtils reads the
 * credentials on each request to name the user, and canUse answers feature checks from the stored
 * login answer.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;
import com.solneto.xbqcore.net.common.vo.UserPassword;

/**
 * The logged-in account: the login answer and the credentials, kept as JSON in preferences.
 */
public class CacheUtils {
    private static final String SP_NAME = "xbq_cache";
    private static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final Gson gson = new Gson();

    private static SharedPreferences sp() {
        return UtilInitial.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static LoginVO getLoginData() {
        // A missing key yields a null string, which Gson turns into a null LoginVO, so callers
        // must handle null before the first login.
        return gson.fromJson(sp().getString(KEY_LOGIN_DATA, null), LoginVO.class);
    }

    public static void setLoginData(LoginVO loginVO) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getLoginData right after this already sees the new value.
        sp().edit().putString(KEY_LOGIN_DATA, gson.toJson(loginVO)).apply();
    }

    /**
     * null when no account is cached.
     */
    public static UserPassword getUserPassword() {
        return gson.fromJson(sp().getString(KEY_USER_PASSWORD, null), UserPassword.class);
    }

    public static void setUserPassword(UserPassword userPassword) {
        sp().edit().putString(KEY_USER_PASSWORD, gson.toJson(userPassword)).apply();
    }

    /**
     * Whether the logged-in user has the feature.
     */
    public static boolean canUse(FeatureEnum feature) {
        // With no cached login, or a null feature list, the user has no features.
        LoginVO loginVO = getLoginData();
        if (loginVO == null || loginVO.getUserFeatures() == null) {
            return false;
        }
        for (UserFeatureVO userFeature : loginVO.getUserFeatures()) {
            if (userFeature.getFeature() == feature) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forgets the cached account (log-out).
     */
    public static void clear() {
        // Both keys are removed in one edit, so the login answer and the credentials disappear
        // together; afterwards requests carry no X-User header.
        sp().edit().remove(KEY_LOGIN_DATA).remove(KEY_USER_PASSWORD).apply();
    }
}
