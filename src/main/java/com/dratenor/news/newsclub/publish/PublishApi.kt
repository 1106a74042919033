/*
 * Retrofit declarations for publishing a title and fetching the published result. Both send their
 * parameter map as form-encoded POST fields.
 */
package com.dratenor.news.newsclub.publish

import com.dratenor.news.newsclub.user.UserModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PublishApi {
    @FormUrlEncoded
    @POST("/api/title/pub")
    fun doPublish(@FieldMap params: Map<String, String>): Call<PublishDataModel>

    @FormUrlEncoded
    @POST("/api/title/pubsucc")
    fun publishedInfo(@FieldMap params: Map<String, String>): Call<UserModel>

}
