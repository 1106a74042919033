/*
 * Fetches and clears red-dot counts through ReddotApi for a given key. Both requests build a map
 * holding a single "key" entry, pass it through HttpParamsUtils.encryptParams and enqueue the
 * call. getReddot publishes the response's entity on redDotEvent, and removeReddot calls getReddot
 * again after a successful delete. Screens learn the counts by observing redDotEvent.
 */
package com.dratenor.news.newsclub.manager.reddot

import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import retrofit2.Call
import retrofit2.Response

// 小红点提示
class ReddotViewModel: BaseViewModel() {

    /**
     * The Retrofit proxy is created from the shared ApiClient.mRetrofit when this view model is
     * constructed.
     */
    val apiClient: ReddotApi = ApiClient.mRetrofit.create(ReddotApi::class.java)

    // 小红点数据
    val redDotEvent = SingleLiveEvent<RedDotEntity>()

    // 获取小红点
    fun getReddot(key: String) {
        val hashMap = HashMap<String, String>()
        hashMap["key"] = key
        val params = HttpParamsUtils.encryptParams(hashMap)
        val call = apiClient.messageGetRedDot(params)
        // The fetched counts are handed on through redDotEvent.
        call.enqueue(object : BaseCallBack<RedDotModel>(){
            override fun onFail(call: Call<RedDotModel>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun onSuccess(response: Response<RedDotModel>) {
                super.onSuccess(response)
                // A response without a body sets null here, so observers must accept a null
                // entity.
                redDotEvent.value = response.body()?.data
            }
        })
    }

    // 删除小红点
    fun removeReddot(key: String) {

        val hashMap = HashMap<String, String>()
        hashMap["key"] = key
        val params = HttpParamsUtils.encryptParams(hashMap)
        val call = apiClient.messageRemoveRedDot(params)
        // On success the red dots are fetched again, so redDotEvent reports the removal.
        call.enqueue(object : BaseCallBack<BaseModel>(){
            override fun onFail(call: Call<BaseModel>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun onSuccess(response: Response<BaseModel>) {
                super.onSuccess(response)
                // The refetch uses the same key that was just removed.
                getReddot(key)
            }
        })

    }
}
