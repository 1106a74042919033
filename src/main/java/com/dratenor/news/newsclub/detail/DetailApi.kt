/*
 * Declares the Retrofit endpoints used by the detail screen. Each one posts the caller's map as
 * form-encoded fields and returns a Call that has not run yet and must be executed or enqueued.
 */
package com.dratenor.news.newsclub.detail

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DetailApi {
    @FormUrlEncoded
    @POST("/api/news/detail")
    fun getDetailData(@FieldMap parameters: Map<String, String>):Call<DetailInfo>

    @FormUrlEncoded
    @POST("/api/title/index")
    fun getDetailTitleList(@FieldMap parameters: Map<String, String>): Call<DetailTitleList>

    @FormUrlEncoded
    @POST("/api/title/danmu")
    fun getDanmu(@FieldMap parameters: Map<String, String>):Call<DanmuModel>
}
