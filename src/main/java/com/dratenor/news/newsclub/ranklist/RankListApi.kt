/*
 * Declares a Retrofit form POST that sends the map's entries as fields, returning a Call for
 * RankListDataModel.
 */
package com.dratenor.news.newsclub.ranklist

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RankListApi {
    @FormUrlEncoded
    @POST(" /api/news/rank")
    fun getRankList(@FieldMap map: MutableMap<String, String>): Call<RankListDataModel>
}
