/*
 * Shared int codes and shared-preference key strings. Several codes share a value: TYPE_SEARCH,
 * TYPE_HANGCE and TYPE_ANSWER_CHAPTER are all 0. A code is therefore only distinct within its own
 * group and cannot be compared against codes from another group.
 */
package com.bj.questionbank;

public class Constants {

    //综合素质category ID
    public static final int TYPE_ZONGHESUZHI_CATEGORYID = 11;
    //教知和能力category ID
    public static final int TYPE_JIAOZHI_CATEGORYID = 12;

    public static final String SP_TEST_DATE = "sp_test_time";

    /**
     * These two values tell the wrong-question list apart from the favourites list.
     */
    public static final int TYPE_WRONG = 1;
    public static final int TYPE_FAVORITE = 2;
    public static final String SP_IS_FIRST = "sp_is_first";
    public static final String SP_SELECT_CITY = "sp_select_city";
    public static final String SP_RANDOM_QUESTIONS = "sp_random_questions";
    public static final int TYPE_SEARCH = 0;

    public static final int TYPE_HANGCE = 0;
    public static final int TYPE_SHENLU = 1;
    /**
     * Chapter answering is 0 and paper answering is 1, the same values as TYPE_HANGCE and
     * TYPE_SHENLU.
     */
    public static final int TYPE_ANSWER_CHAPTER = 0;
    public static final int TYPE_ANSWER_PAPER = 1;
}
