/*
 * Retrofit interface that posts login fields as a form to "/api/uc/log", returning a LoginModel.
 */
package com.dratenor.news.newsclub.login

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {
    @FormUrlEncoded
    @POST("/api/uc/log")
    fun login(@FieldMap map: Map<String, String>): Call<LoginModel>
}
