package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics SDK (an analytics service, not rebuilt): the served
 * com.umeng.umsdk:common 9.8.9 ships bytecode that fails verification once Robolectric instruments
 * it. Only the page-timing calls BaseActivity makes; nothing is recorded or sent.
 */
public class MobclickAgent {

    /**
     * Empty in this stub, unlike Umeng, whose onResume and onPause record session timing.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
