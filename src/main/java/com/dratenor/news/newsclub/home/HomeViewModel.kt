/*
 * Loads the home screen's data through a Retrofit HomeApi. getIndex turns refreshing on, asks for
 * the first page and publishes the result to homeList or the message to errorEvent. Each of its
 * outcomes (fail, success and callLogin) clears refreshing. getScrollInfo fills quickInfoList.
 * toRankList is a one-shot event that asks the view to switch to the ranking tab.
 */
package com.dratenor.news.newsclub.home

import android.databinding.ObservableField

import com.dratenor.news.newsclub.common.base.BaseParams
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.home.model.HomeIndexItem
import com.dratenor.news.newsclub.home.model.HomeIndexModel
import com.dratenor.news.newsclub.home.model.HomeScrollInfoModel
import com.dratenor.news.newsclub.home.model.InfoList
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 *****************************************************************
 *
 * 首页VM
 *
 * @description: 首页VM
 ******************************************************************
 */
class HomeViewModel : BaseViewModel() {

    /**
     * 切换到榜单
     */
    val toRankList = SingleLiveEvent<Unit>()

    /**
     * 网络出错
     */
    val errorEvent = SingleLiveEvent<String>()

    /**
     * 首页数据
     */
    val homeList = ObservableField<List<HomeIndexItem>>(emptyList())

    /**
     * 快报数据
     */
    val quickInfoList = SingleLiveEvent<List<InfoList>>()

    /**
     * 首页Api
     */
    val homeApi: HomeApi = ApiClient.mRetrofit.create(HomeApi::class.java)

    /**
     * 刷新状态
     */
    val refreshing = SingleLiveEvent<Boolean>()

    /**
     * 切换到榜单
     */
    fun toRankList() {
        // Fires the event with no payload. As a SingleLiveEvent, it is meant for a one-time switch
        // rather than a state to re-deliver.
        toRankList.call()
    }

    /**
     * 获取首页列表数据
     */
    fun getIndex() {
        // Set before the request so the refresh indicator is on until a callback clears it.
        refreshing.value = true
        // Always asks for page 0 with PAGE_SIZE items. The parameters pass through encryptParams
        // before being sent.
        val map: MutableMap<String, String> =
            HttpParamsUtils.encryptParams(BaseParams.getPageParams(0, PAGE_SIZE))
        homeApi.getHomeIndex(map)
            .enqueue(object : BaseCallBack<HomeIndexModel>() {
                override fun onFail(call: Call<HomeIndexModel>, msg: String?) {
                    super.onFail(call, msg)
                    // The message may be null, and observers receive it as sent.
                    errorEvent.value = msg
                    refreshing.value = false
                }

                override fun onSuccess(response: Response<HomeIndexModel>) {
                    super.onSuccess(response)
                    Timber.i("onResponse+${response.message()}")
                    Timber.i("onResponse+${response.body()}")
                    Timber.i("onResponse+${response.body()?.data?.list?.size}")
                    // If the body, data or list is missing, this sets null and replaces the
                    // starting empty list.
                    homeList.set(response.body()?.data?.list)
                    refreshing.value = false
                }

                // Clears refreshing here too, so the indicator does not stay on when the call is
                // sent to login.
                override fun callLogin() {
                    super.callLogin()
                    refreshing.value = false
                }
            })
    }

    /**
     * 获取快报数据
     */
    fun getScrollInfo() {
        // Even with no parameters, the empty map still goes through encryptParams.
        val params = HttpParamsUtils.encryptParams(HashMap())
        val call = homeApi.getScrollInfo(params)
        // Only onSuccess is overridden here, so a failed call never reaches errorEvent and
        // quickInfoList keeps its last value.
        call.enqueue(object : BaseCallBack<HomeScrollInfoModel>() {
            override fun onSuccess(response: Response<HomeScrollInfoModel>) {
                super.onSuccess(response)
                Timber.i("onResponse+${response.message()}")
                Timber.i("onResponse+${response.body()}")
                Timber.i("onResponse+${response.body()?.data?.list?.size}")
                quickInfoList.value = response.body()?.data?.list
            }
        })

    }
}
