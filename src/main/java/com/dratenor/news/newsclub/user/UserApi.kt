/*
 * Declares Retrofit POST endpoints for user-center data, each sending the given map as form
 * fields. Four list calls share the UserListCommonData reply, the delete call returns a plain
 * BaseModel, and brief returns UserModel. Each returned Call must be executed or enqueued by the
 * caller.
 */
package com.dratenor.news.newsclub.user

import com.dratenor.news.newsclub.common.base.BaseModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {

    @FormUrlEncoded
    @POST("api/uc/likelist")
    fun userLikeList(@FieldMap params: Map<String,String>):Call<UserListCommonData>

    @FormUrlEncoded
    @POST("/api/uc/unlikelist")
    fun userunLikeList(@FieldMap params: Map<String,String>):Call<UserListCommonData>

    @FormUrlEncoded
    @POST("/api/uc/titlelist")
    fun userTitleList(@FieldMap params : Map<String,String>):Call<UserListCommonData>

    @FormUrlEncoded
    @POST("/api/uc/titledel")
    fun userTitleDel(@FieldMap params: Map<String,String>):Call<BaseModel>

    @FormUrlEncoded
    @POST("/api/uc/brief")
    fun userBrief(@FieldMap params: Map<String,String>):Call<UserModel>

    @FormUrlEncoded
    @POST("/api/uc/toplist")
    fun toplist(@FieldMap params: Map<String,String>):Call<UserListCommonData>

}
