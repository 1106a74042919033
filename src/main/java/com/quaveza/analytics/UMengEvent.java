/*
 * Static wrappers that pass the caller's context straight to MobclickAgent. init selects the
 * normal scenario type and turns on the SDK's uncaught-exception capture only when isDebug is
 * false. onEvent, onResume and onPause forward unchanged.
 */
package com.quaveza.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports page and custom events to Umeng analytics.
 */
public class UMengEvent {

    public static void init(Context context, boolean isDebug) {
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setCatchUncaughtExceptions(!isDebug);
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
