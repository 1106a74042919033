/*
 * Wraps one DataEntity page of titles in the shared BaseModel response type.
 */
package com.dratenor.news.newsclub.detail

import com.dratenor.news.newsclub.common.base.BaseModel

data class DetailTitleList(val data: DataEntity): BaseModel(){


}
