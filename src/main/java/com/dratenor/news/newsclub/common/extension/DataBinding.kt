package com.dratenor.news.newsclub.common.extension

import android.databinding.OnRebindCallback
import android.databinding.ViewDataBinding

/**
 * Runs [action] once, after the next bind of this binding
 *
 * @param action callback to be executed
 */
inline fun <reified T : ViewDataBinding> T.runOnBind(crossinline action: T.() -> Unit) {
    addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
        override fun onBound(binding: ViewDataBinding?) {
            // Removed before running action so it fires for one bind only, even if action triggers
            // another bind.
            removeOnRebindCallback(this)
            action(this@runOnBind)
        }
    })
}
