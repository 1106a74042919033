/*
 * Thin wrapper over Hawk key-value storage. init must run before saveData, get or clear, and
 * App.onCreate does this.
 */
package com.dratenor.news.newsclub.common

import android.content.Context
import com.orhanobut.hawk.Hawk

object SPManager {
    fun init(context: Context) {
        Hawk.init(context).build()
    }

    fun <T> saveData(key: String, value: T) {
        Hawk.put(key, value)
    }

    fun <T> get(key: String): T {
        return Hawk.get(key)
    }

    fun clear(key: String): Boolean {
        return Hawk.delete(key)
    }

}
