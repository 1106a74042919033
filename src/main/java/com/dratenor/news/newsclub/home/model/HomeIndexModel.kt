/*
 * Wraps a Data payload in a BaseModel subclass for the home index response.
 */
package com.dratenor.news.newsclub.home.model

import com.dratenor.news.newsclub.common.base.BaseModel

data class HomeIndexModel(
    val data: Data
) : BaseModel()
