package com.dratenor.news.newsclub.user

/**
 * Pairs a fixed header with a reassignable lastId and list of items.
 */
data class CommonDataModel(
		val header: HeaderData,
		var lastId: String,
		var list: List<ListItemBean>
)
