/*
 * Response body of a publish call, carrying a single string in data.
 */
package com.dratenor.news.newsclub.publish

import com.dratenor.news.newsclub.common.base.BaseModel

data class PublishDataModel(val data: String) : BaseModel()
