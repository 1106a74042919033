/*
 * Pairs a lastId string with a page of RankListBean rows.
 */
package com.dratenor.news.newsclub.ranklist

data class RankDataModel(val lastId: String, val list: List<RankListBean>)
