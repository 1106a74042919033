/*
 * Wraps a single Data payload in the shared BaseModel response type.
 */
package com.dratenor.news.newsclub.detail

import com.dratenor.news.newsclub.common.base.BaseModel

data class DetailInfo(val data: Data): BaseModel()
