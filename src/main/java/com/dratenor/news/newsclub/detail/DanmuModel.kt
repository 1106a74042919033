package com.dratenor.news.newsclub.detail

import com.dratenor.news.newsclub.common.base.BaseModel

/**
 * 项目名称 : NewsClub
 */
data class DanmuModel(
    val data: List<DanmuDataList>
) : BaseModel()
