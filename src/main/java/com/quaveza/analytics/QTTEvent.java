/*
 * Static entry points that forward analytics setup and activity pause and resume to the UMeng
 * helper classes.
 */
package com.quaveza.analytics;

import android.content.Context;

/**
 * @Description <p>获取统计参数：工具类</p>
 */
public class QTTEvent {

    /**
     * 初始化方法
     *
     * @param context
     */
    public static void init(Context context, boolean isDebug) {
        // Callers go through this class so the analytics backend is reached in one place.
        UMengManager.init(context, isDebug);
    }

    public static void onPause(Context context) {
        UMengEvent.onPause(context);
    }

    public static void onResume(Context context) {
        UMengEvent.onResume(context);
    }

}
