/*
 * Sets up the UMeng common SDK as a phone device, with logging and encryption both switched by the
 * debug flag, then initialises the event helper with that flag.
 */
package com.quaveza.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class UMengManager {
    /**
     * 初始化
     *
     * @param context
     * @param isDebug
     */
    public static void init(final Context context, boolean isDebug) {
        //打开调试模式
        UMConfigure.setLogEnabled(isDebug);
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        //开启加密
        UMConfigure.setEncryptEnabled(isDebug);
        UMengEvent.init(context, isDebug);
    }
}
