package com.dratenor.news.newsclub.manager.reddot

import com.dratenor.news.newsclub.common.base.BaseModel

// 小红点提示
data class RedDotModel(
        val data: RedDotEntity) : BaseModel()
