/*
 * Shared string keys whose values are lowercase forms of their field names.
 */
package com.solneto.xbqcore.utils;

public class Constants {
    public static final String SP_IS_FIRST = "sp_is_first";
    /**
     * 是否有任务
     */
    public static final String IS_HAVE_MISSIONS = "is_have_missions";
}
