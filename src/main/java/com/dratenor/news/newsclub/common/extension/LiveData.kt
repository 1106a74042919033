package com.dratenor.news.newsclub.common.extension

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

/**
 * Add an observer to this LiveData with an event - just a function invocation
 */
inline fun <T> LifecycleOwner.observe(data: LiveData<T>, crossinline block: (T) -> Unit): LifecycleOwner {
    // The cast lets block take a non-null T even though the Observer may deliver null.
    data.observe(this, Observer<T> { loadState ->
        block(loadState as T)
    })
    // Returns the owner so several observe calls can be chained.
    return this
}

/**
 * Observe [liveData] for the lifetime of [context] (an activity or fragment).
 */
inline fun <T> observe(context: LifecycleOwner, liveData: LiveData<T>, crossinline block: (T?) -> Unit) {
    liveData.observe(context, Observer<T> { block(it) })
}
