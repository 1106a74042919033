package com.dratenor.news.newsclub.detail

/**
 * 项目名称 : NewsClub
 */
data class DanmuDataList(
    val avatar: String,
    val nick: String,
    val title: String,
    val time: String,
    val like: String,
    val unlike: String,
    val comment: String,
    val news_title_id: String
)
