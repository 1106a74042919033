/*
 * Login response that wraps a Data user record in BaseModel.
 */
package com.dratenor.news.newsclub.login

import com.dratenor.news.newsclub.common.base.BaseModel

data class LoginModel(
        val data: Data
) : BaseModel()
