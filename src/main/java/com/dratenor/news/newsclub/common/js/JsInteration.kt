/*
 * Gives web page JavaScript two callable methods through the WebView bridge; each only logs
 * through Timber, one adding the passed message.
 */
package com.dratenor.news.newsclub.common.js

import android.webkit.JavascriptInterface

import timber.log.Timber

/**
 * 功能描述 : Js交互
 */
class JsInteration {
    @JavascriptInterface
    fun toastMessages(message: String) {
        Timber.i("JsInteration===============>>>>$message")
    }

/**
 * The no-argument variant logs just the marker text.
 */
@JavascriptInterface
    fun toastMessage() {
        Timber.i("JsInteration===============>>>>")
    }
}
