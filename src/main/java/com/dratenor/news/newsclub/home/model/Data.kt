/*
 * Pairs a list of home index items with a lastId string; HomeIndexModel carries it as its payload.
 */
package com.dratenor.news.newsclub.home.model

data class Data(
        val lastId: String,
        val list: List<HomeIndexItem>
)
