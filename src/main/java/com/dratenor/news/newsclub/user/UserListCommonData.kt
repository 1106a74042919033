/*
 * Extends BaseModel with one data field holding a CommonDataModel.
 */
package com.dratenor.news.newsclub.user

import com.dratenor.news.newsclub.common.base.BaseModel

data class UserListCommonData(
        var data: CommonDataModel
) : BaseModel()
