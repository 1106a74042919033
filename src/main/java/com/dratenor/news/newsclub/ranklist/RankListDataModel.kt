/*
 * Response body for a rank-list request, wrapping its payload in data.
 */
package com.dratenor.news.newsclub.ranklist

import com.dratenor.news.newsclub.common.base.BaseModel

data class RankListDataModel(
		val data: RankDataModel
				) : BaseModel()
