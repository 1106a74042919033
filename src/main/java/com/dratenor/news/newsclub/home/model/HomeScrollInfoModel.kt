/*
 * Wraps QuickInfoData in a BaseModel subclass, built the same way as HomeIndexModel.
 */
package com.dratenor.news.newsclub.home.model

import com.dratenor.news.newsclub.common.base.BaseModel

data class HomeScrollInfoModel(
    val data: QuickInfoData
) : BaseModel()
