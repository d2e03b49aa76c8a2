/*
 * Reads paywall and question-count settings from the config held in the cached login data. Each
 * method looks up one string key and passes a fallback value along with it.
 * CacheUtils.getLoginData() is called again on every lookup rather than kept here, so callers see
 * whatever login data is cached at the time of the call.
 */
package com.bj.questionbank;

import com.solneto.xbqcore.utils.CacheUtils;

public class AppConfig {

    /**
     * 标识
     */
    public static final String APP = "TK_TEACHER";

    /**
     * 是否收费
     */
    public static boolean isToll(){
        return CacheUtils.getLoginData().getConfigBoolean("ischarge",true);
    }

    /**
     * 每次随机出题数量
     */
    public static int randomQuestionCount() {
        // The value 3 is passed as the fallback for this key. The same pattern, a key plus a fixed
        // fallback, is used by every method in this class.
        return CacheUtils.getLoginData().getConfigInt("tiku_zhangjie_rand_question_count", 3);

    }

    /**
     * 免费题目数量
     */
    public static int freeQuestionCount() {
        return CacheUtils.getLoginData().getConfigInt("tiku_zhangjie_free_question_count", 50);
    }

    /**
     * 是否查看错题需要vip
     */
    public static boolean viewWrongNeedVip() {
        return CacheUtils.getLoginData().getConfigBoolean("tiku_is_error_question_need_vip", true);
    }

    /**
     * 是否查看收藏需要vip
     */
    public static boolean viewFavoriteNeedVip() {
        return CacheUtils.getLoginData().getConfigBoolean("tiku_view_favorite_need_vip", true);

    }

    /**
     * 是否查看历史需要vip
     */
    public static boolean viewHistoryNeedVip() {
        return CacheUtils.getLoginData().getConfigBoolean("tiku_view_history_need_vip", true);
    }

}
