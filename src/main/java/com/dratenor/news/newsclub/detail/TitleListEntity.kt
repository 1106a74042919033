/*
 * Immutable holder for one list entry's author, title, time and like, unlike and comment fields,
 * every field a String.
 */
package com.dratenor.news.newsclub.detail

data class TitleListEntity(
    val avatar: String,
    val nick: String,
    val title: String,
    val time: String,

    val like: String,
    val unlike: String,
    val comment: String,
    val news_title_id: String,
    val can_like: String,
    val can_unlike: String
)
