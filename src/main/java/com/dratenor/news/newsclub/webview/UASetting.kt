/*
 * Appends space-separated name/value tags for the OS, OS version, app version and device model to
 * a base user agent string. When a user is logged in, the login token is appended as well.
 */
package com.dratenor.news.newsclub.webview

import android.os.Build
import com.dratenor.news.framework.AppUtils
import com.dratenor.news.framework.DeviceUtils
import com.dratenor.news.newsclub.manager.TK
import com.dratenor.news.newsclub.manager.isLogin

object UASetting {
    fun formatUA(us: String): String {
        // 格式化UA头
        val strBuf = StringBuilder(us)
        strBuf.append(" ")
        strBuf.append("top_os")
        strBuf.append("/")
        strBuf.append("android")
        strBuf.append(" ")
        strBuf.append("top_os_ver")
        strBuf.append("/")
        // One tag packs model, SDK level and release separated by commas, for example Pixel,30,11.
        strBuf.append("${Build.MODEL},${Build.VERSION.SDK},${Build.VERSION.RELEASE}")
        strBuf.append(" ")
        strBuf.append("top_app_ver")
        strBuf.append("/")
        strBuf.append(AppUtils.getAppVersionName())
        strBuf.append(" ")
        strBuf.append("top_model")
        strBuf.append("/")
        strBuf.append(DeviceUtils.getModel())
        // Example result when logged in: base top_os/android top_os_ver/Pixel,30,11
        // top_app_ver/1.0 top_model/Pixel TK/abc. When logged out, the string ends at top_model.
        if (isLogin()) {
            strBuf.append(" ")
            strBuf.append("TK")
            strBuf.append("/")
            strBuf.append(TK)
        }
        return strBuf.toString()
    }
}
