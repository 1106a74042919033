/*
 * Retrofit endpoints for comments; both send the given map as form-encoded POST fields.
 */
package com.dratenor.news.newsclub.comment

import com.dratenor.news.newsclub.common.base.BaseModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommentApi {

    /**
     * Replies parse into CommenListModel, whose data holds the comment list.
     */
    @FormUrlEncoded
    @POST("/api/comment/index")
    fun getCommentList(@FieldMap map: Map<String, String>): Call<CommenListModel>

    @FormUrlEncoded
    @POST("/api/title/comment")
    fun doComment(@FieldMap map: Map<String, String>): Call<BaseModel>
}
