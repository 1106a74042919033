/*
 * Holds one quick info entry as strings: nick, title, uid, time and url.
 */
package com.dratenor.news.newsclub.home.model

data class InfoList(
        val nick: String,
        val title: String,
        val uid: String,
        val time: String,
        val url: String
)
