package com.dratenor.news.newsclub.user

/**
 * Holds immutable strings: nick and intro, plus like, unlike and top, each paired with a _desc
 * string.
 */
data class HeaderData(
    val unlike: String,
    val unlike_desc: String,
    val nick: String,
    val intro: String,
    val like: String,
    val like_desc: String,
    val top: String,
    val top_desc: String
)
