/*
 * Retrofit interface for two home-screen endpoints. Each is a form-encoded POST whose map entries
 * become form fields, and each returns an unexecuted Call parsed into the named model.
 */
package com.dratenor.news.newsclub.home

import com.dratenor.news.newsclub.home.model.HomeIndexModel
import com.dratenor.news.newsclub.home.model.HomeScrollInfoModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeApi {

    @FormUrlEncoded
    @POST("/api/index/index")
    fun getHomeIndex(@FieldMap map: MutableMap<String, String>): Call<HomeIndexModel>

    @FormUrlEncoded
    @POST("/api/index/lstitle")
    fun getScrollInfo(@FieldMap map: MutableMap<String, String>): Call<HomeScrollInfoModel>

}
