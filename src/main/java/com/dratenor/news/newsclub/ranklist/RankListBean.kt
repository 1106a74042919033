/*
 * Holds one ranking row with every field as a String; defeat must hold an integer, since its
 * binding adapter parses it.
 */
package com.dratenor.news.newsclub.ranklist

data class RankListBean(val nick: String, val avatar: String, val title: String,
                        val uid: String, val time: String, val img: String,
                        val like: String, val unlike: String, val defeat: String,
                        val person: String, val id: String, val news_title_id: String,
                        val url: String, val can_like: String, val can_unlike: String
) {

}
