package com.dratenor.news.newsclub.common.extension

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

/**
 * Display a toast message [msg] for [duration] (Toast.LENGTH_SHORT or Toast.LENGTH_LONG)
 * @see Toast
 */
fun Context.toast(msg: String, duration: Int = Toast.LENGTH_SHORT): Toast {
    // Returns the shown Toast so the caller can cancel it early.
    val toast = Toast.makeText(this, msg, duration)
    toast.show()
    return toast
}

/**
 * Display a toast message [resId] for [duration] (Toast.LENGTH_SHORT or Toast.LENGTH_LONG)
 * @see Toast
 */
fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    val toast = Toast.makeText(this, resId, duration)
    toast.show()
    return toast
}

/**
 * Display a toast message [msg] in [context]
 */
fun toast(context: Context, msg: String): Toast = context.toast(msg)
