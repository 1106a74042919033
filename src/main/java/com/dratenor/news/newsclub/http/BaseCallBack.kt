/*
 * Turns Retrofit callbacks into three hooks that subclasses override: onSuccess, onFail with a
 * message, and callLogin. Transport errors and bodies without errmsg become failures. Otherwise
 * the body's isSuccess and isNotLogin choose the hook.
 */
package com.dratenor.news.newsclub.http

import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.manager.clearCache
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
* Post Get公共处理
*/
abstract class BaseCallBack<T : BaseModel> : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        Timber.i("ERROR::::" + t.message)
        onFail(call, ResourceUtils.getString(R.string.network_connect_error))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // An HTTP-level success still fails here when the body is null or carries no errmsg, so
        // successful replies must include errmsg.
        if (response.body() == null || response.body()?.errmsg == null) {
            Timber.i("onSuccess   $response")
            onFail(call, "网络异常，请重试")
            return
        }
        if (response.body() is BaseModel) {
            val result = response.body() as BaseModel
            if (result.isSuccess()) {
                onSuccess(response)
            } else if (result.isNotLogin()) {
                //未登录
                callLogin()

            } else {
                onFail(call, response.body()?.errmsg)
            }
        } else {
            onSuccess(response)
        }

    }
    open fun onSuccess(response: Response<T>) {

    }
    open fun onFail(call: Call<T>, msg: String?) {

    }
    /**
     * Called instead of onFail for a not-logged-in result. The default only runs clearCache, so an
     * override that skips super keeps the cache.
     */
    open fun callLogin(){
        clearCache()
    }
}
