package com.dratenor.news.newsclub.main.update

import com.dratenor.news.newsclub.common.base.BaseModel

/**
 * 升级版本 {@link BaseModel}
 */
data class UpdateModel(
        val data: UpdateEntity
) : BaseModel()
