/*
 * Wraps a comment list reply, with the list held under data.
 */
package com.dratenor.news.newsclub.comment

import com.dratenor.news.newsclub.common.base.BaseModel

data class CommenListModel(val data: DataEntity) : BaseModel()
