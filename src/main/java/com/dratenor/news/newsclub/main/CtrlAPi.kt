/*
 * Retrofit interface for the update check: getUpdate posts the given map form-encoded to
 * /api/ctrl/up and yields an UpdateModel call.
 */
package com.dratenor.news.newsclub.main

import com.dratenor.news.newsclub.main.update.UpdateModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CtrlAPi {

    @FormUrlEncoded
    @POST("/api/ctrl/up")
    fun getUpdate(@FieldMap map: Map<String, String>): Call<UpdateModel>
}
