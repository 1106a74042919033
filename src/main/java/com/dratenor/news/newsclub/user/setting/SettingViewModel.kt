/*
 * Holds state for the settings screen: a version string for binding and one-shot events that the
 * Activity observes. loginOut posts clearCache's result to loginOutEvent, and publish fires
 * publishEvent.
 */
package com.dratenor.news.newsclub.user.setting

import android.databinding.ObservableField

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.manager.clearCache

class SettingViewModel : BaseViewModel() {
    val loginOutEvent = SingleLiveEvent<Boolean>()
    val publishEvent = SingleLiveEvent<Unit>()
    val version = ObservableField<String>()

    init {
        version.set("V1.1.1")
    }

    fun loginOut() {
        loginOutEvent.value = clearCache()
    }

    fun publish() {
        publishEvent.call()
    }
}
