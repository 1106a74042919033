/*
 * Extends BaseModel with one data field holding a UserDataEntity.
 */
package com.dratenor.news.newsclub.user

import com.dratenor.news.newsclub.common.base.BaseModel

data class UserModel(
        var data: UserDataEntity
) : BaseModel()
