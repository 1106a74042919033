/*
 * Declares a Retrofit form-encoded POST to /api/title/like that sends the map's entries as form
 * fields.
 */
package com.dratenor.news.newsclub.manager.like

import com.dratenor.news.newsclub.common.base.BaseModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LikeAction{
    @POST("/api/title/like")
    @FormUrlEncoded
    fun likeAction(@FieldMap params: Map<String,String>) : Call<BaseModel>
}
