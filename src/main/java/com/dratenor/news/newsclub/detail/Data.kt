/*
 * Holds the payload of one news detail response. Every count and flag is kept as a String rather
 * than parsed, and the article's images come as a list.
 */
package com.dratenor.news.newsclub.detail

/**
 * Counts such as like, unlike and comment_count are Strings, so callers must parse them before
 * doing arithmetic.
 */
data class Data(val news_title_id: String,
                val org_title: String,
                val time: String,
                val source: String,
                val titlebar: String,
                val button: String,
                val nick: String,
                val avatar: String,
                val like: String,
                val unlike: String,
                val beat: String,
                val top_all_time: String,
                val comment_count: String,
                val person_count: String,
                val content: String,
                val can_like: String,
                val can_unlike: String,
                val image_list: List<ImageEntity>,
                val title: String,
                val url:String)
