/*
 * Describes one home feed entry whose like and unlike permissions arrive as strings and are turned
 * into Booleans by canLike and canUnLike.
 */
package com.dratenor.news.newsclub.home.model

import android.text.TextUtils

data class HomeIndexItem(
        val nick: String,
        val avatar: String,
        val title: String,
        val uid: String,
        val time: String,
        val url: String,
        val img: String,
        var like: String,
        var unlike: String,
        val defeat: String,
        val person: String,
        val news_title_id: String,
        var can_like: String,
        var can_unlike: String
) {
    val canLike: Boolean
        get() {
            // Empty text counts as false; only the exact string "1" gives true, so "0", "true" or
            // " 1" all yield false.
            if (!TextUtils.isEmpty(can_like)) {
                return can_like.contentEquals("1")
            }
            return false
        }

    /**
     * Applies the same rule as canLike, but to can_unlike, and is a function rather than a
     * property.
     */
    fun canUnLike(): Boolean {
        if (!TextUtils.isEmpty(can_unlike)) {
            return can_unlike.contentEquals("1")
        }
        return false
    }
}
