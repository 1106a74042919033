/*
 * Sends like and unlike requests for a news title and reports the outcome through a callback. Each
 * call builds a Retrofit service from the shared ApiClient instance, puts the id into a one-entry
 * parameter map, encrypts it and enqueues the request asynchronously. Results arrive through
 * BaseCallBack overrides, which run the base handling before passing success or failure on.
 */
package com.dratenor.news.newsclub.manager

import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.manager.like.LikeAction
import com.dratenor.news.newsclub.manager.like.UnLikeAction
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

object ActionManager {

    fun like(id: String, actionCallback: (isSuccess: Boolean, msg: String?) -> Unit) {
        val action: LikeAction = ApiClient.mRetrofit.create(LikeAction::class.java)
        val map = HashMap<String, String>().apply {
            this["news_title_id"] = id
        }
        // The id goes in under news_title_id and is passed through encryptParams before the
        // request is built.
        val response = action.likeAction(HttpParamsUtils.encryptParams(map))
        response.enqueue(object : BaseCallBack<BaseModel>() {

            override fun onFail(call: Call<BaseModel>, msg: String?) {
                super.onFail(call, msg)
                Timber.i("onFail   $msg")
                actionCallback.invoke(false, msg)
            }

            override fun onSuccess(response: Response<BaseModel>) {
                super.onSuccess(response)
                // Success carries no message, and the response body is not read here.
                actionCallback.invoke(true, null)
            }
        })
    }

    fun unLike(id: String, actionCallback: (isSuccess: Boolean, msg: String?) -> Unit) {
        val action: UnLikeAction = ApiClient.mRetrofit.create(UnLikeAction::class.java)

        val map = HashMap<String, String>().apply {
            this["news_title_id"] = id
        }
        // UnLikeAction's method is also named likeAction; the UnLikeAction interface, not the
        // method name, decides which endpoint is called.
        val response = action.likeAction(HttpParamsUtils.encryptParams(map))
        response.enqueue(object : BaseCallBack<BaseModel>() {
            override fun onFail(call: Call<BaseModel>, msg: String?) {
                super.onFail(call, msg)
                Timber.i("onFail   $msg")
                actionCallback.invoke(false, msg)
            }

            override fun onSuccess(response: Response<BaseModel>) {
                super.onSuccess(response)
                actionCallback.invoke(true, null)
            }
        })
    }
}
