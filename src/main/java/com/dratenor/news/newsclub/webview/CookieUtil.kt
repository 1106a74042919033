/*
 * Helpers around the shared WebView CookieManager: they write a raw cookie string, add the login
 * token cookie, read the cookies for a URL and clear all cookies. On versions before Lollipop,
 * CookieSyncManager is created before the cookie manager is used.
 */
package com.dratenor.news.newsclub.webview

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.dratenor.news.newsclub.manager.TK
import com.dratenor.news.newsclub.manager.isLogin

fun syncCookie(context: Context, url: String, cookie: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        CookieSyncManager.createInstance(context)
    }
    val cookieManager = CookieManager.getInstance()
    cookieManager.setCookie(url, cookie)//中间url是你要访问的路径
    // flush writes the cookie to storage right away instead of leaving it in memory.
    cookieManager.flush()
}

/**
 * 更新cookie
 */
fun updateWebViewCookie(context: Context, url: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        CookieSyncManager.createInstance(context)
    }
    val cookieManager = CookieManager.getInstance()
    // Only a logged-in user gets the TK cookie. Otherwise nothing is added, and any existing
    // cookies stay as they are.
    if (isLogin()) {
        setCookie(cookieManager, url, "TK", TK)
    }
}

/**
 * 获取cookie
 */
fun getCookie(url: String): String {
    // 1、创建 CookieManager对象
    val cookieManager = CookieManager.getInstance()
    // 2、调用 getCookie 方法
    val cookie = cookieManager.getCookie(url)
    return cookie
}

private fun setCookie(cookieManager: CookieManager, url: String, key: String, value: String?) {
    // Builds, for example, TK=abc;Domain=.newsportal.example;path=/, which scopes the cookie to
    // that domain, its subdomains and every path.
    var strBuf = String.format("%s=%s", key, value)
    strBuf += String.format(";Domain=%s", ".newsportal.example")
    strBuf += String.format(";path=%s", "/")
    cookieManager.setCookie(url, strBuf)
}


fun removeCookie(context: Context) {
    // Both removals run asynchronously, and the empty callbacks ignore their results.
    CookieManager.getInstance().removeSessionCookies {}
    CookieManager.getInstance().removeAllCookies {}
}
