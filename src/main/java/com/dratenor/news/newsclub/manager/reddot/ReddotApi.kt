package com.dratenor.news.newsclub.manager.reddot

import com.dratenor.news.newsclub.common.base.BaseModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// 小红点提示
interface ReddotApi {
    // 获取小红点
    @POST("/api/uc/redget")
    @FormUrlEncoded
    fun messageGetRedDot(@FieldMap params: Map<String, String>) : Call<RedDotModel>

    // 删除小红点
    @POST("/api/uc/reddel")
    @FormUrlEncoded
    fun messageRemoveRedDot(@FieldMap params: Map<String, String>) : Call<BaseModel>
}
