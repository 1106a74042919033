/*
 * Posts a user's comment on a news title and reports the outcome to observers. doComment builds a
 * parameter map, passes it through HttpParamsUtils.encryptParams, sends it with the Retrofit
 * CommentApi, and sets commentEvent to true or false when the async call returns.
 */
package com.dratenor.news.newsclub.comment

import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.http.ParamBuilder
import retrofit2.Call
import retrofit2.Response

class CommentViewmodel: BaseViewModel() {

    /**
     * Outcome of the latest doComment call: true on success, false on failure.
     */
    val commentEvent = SingleLiveEvent<Boolean>()
    val api = ApiClient.mRetrofit.create(CommentApi::class.java)

    fun doComment(commentContent: String, news_title_id: String){

        // The generate() result is force-unwrapped, so a null map throws before any request is
        // sent.
        val param = HttpParamsUtils.encryptParams(
            ParamBuilder.create().apply {
                add("news_title_id", news_title_id)
                add("comment", commentContent)
            }.generate()!!
        )

        api.doComment(param).enqueue(object :BaseCallBack<BaseModel>(){
            override fun onFail(call: Call<BaseModel>, msg: String?) {
                super.onFail(call, msg)
                commentEvent.value = false
            }

            override fun onSuccess(response: Response<BaseModel>) {
                super.onSuccess(response)
                commentEvent.value = true
            }
        })
    }
}
