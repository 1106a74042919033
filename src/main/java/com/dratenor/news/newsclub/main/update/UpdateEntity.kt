/*
 * Holds one server update description; the update field picks the mode, where "yes" means an
 * optional update and "force" means a forced one.
 */
package com.dratenor.news.newsclub.main.update

import android.text.TextUtils

/**
 * 升级版本描述
 */
data class UpdateEntity(
        val update: String,// yes：需要更新   force：强制更新
        val new_version: String,
        var apk_url: String,
        val update_log: String
) {

    /**
     * 是否需要更新
     */
    fun needUpdate(): Boolean {
        // Only the exact value "yes" passes, so "Yes" or " yes" return false.
        return !TextUtils.isEmpty(update) && update.isNotBlank() && update == "yes"
    }

    /**
     * 是否需要强制更新
     */
    fun needForceUpdate(): Boolean {
        return !TextUtils.isEmpty(update) && update.isNotBlank() && update == "force"
    }
}
