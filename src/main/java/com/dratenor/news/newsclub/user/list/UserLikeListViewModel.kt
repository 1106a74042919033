/*
 * Loads a user's liked or not-liked item list page by page and keeps it in observable fields for
 * data binding. currentType records which list the screen shows and is set once from the
 * constructor, while the caller picks getLikeList or getUnLikeList. Both fetches send uid and the
 * cursor lastId, encrypted by HttpParamsUtils. On success they move the cursor forward, set
 * canLoadMore and pass the items to updateList, which replaces or appends to dataList. lastId and
 * canLoadMore are shared by both fetch methods, and the header is set only from the first
 * successful response of each kind.
 */
package com.dratenor.news.newsclub.user.list

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.user.HeaderData
import com.dratenor.news.newsclub.user.ListItemBean
import com.dratenor.news.newsclub.user.UserApi
import com.dratenor.news.newsclub.user.UserListCommonData

import retrofit2.Call
import retrofit2.Response

class UserLikeListViewModel(like: Boolean) : BaseViewModel() {
    val currentType = ObservableBoolean() //判断是否是喜欢列表
    val dataList = ObservableArrayList<ListItemBean>()  //列表数据
    val apiClient = ApiClient.mRetrofit.create(UserApi::class.java) //retrofit
    val listHeader = ObservableField<HeaderData>()  //列表头部view 数据

    init {
        currentType.set(like)
    }

    /**
     * Paging cursor taken from the last response; while it is empty, the next response counts as
     * the first page and replaces dataList.
     */
    var lastId = ""
    var canLoadMore = true  //返回条数等于一页时还能加载更多
    var isFirstGetLikeList = true   //获取头部数据
    var isFirstGetUnLikeList = true

    fun getLikeList(uId: String?) {
        var params: MutableMap<String, String> = HashMap()
        // uid and lastId are added only when a uid is given; otherwise the request goes out with
        // no parameters.
        if (!uId.isNullOrEmpty()) {
            params["uid"] = uId
            params["lastId"] = lastId
        }
        var mParams = HttpParamsUtils.encryptParams(params)
        var call = apiClient.userLikeList(mParams)
        call.enqueue(object : BaseCallBack<UserListCommonData>() {
            override fun onSuccess(response: Response<UserListCommonData>) {
                super.onSuccess(response)
                if (response.body() != null && response.body()?.data != null) {
                    // Read before lastId is overwritten below, so it tells whether this request
                    // was sent with an empty cursor; for example, lastId "" gives true, and
                    // updateList clears the old rows first.
                    val isFirstPageData = TextUtils.isEmpty(lastId)
                    lastId = response.body()?.data?.lastId ?: ""
                    // A null list or one whose size differs from PAGE_SIZE turns paging off.
                    canLoadMore = response.body()?.data?.list?.size == PAGE_SIZE
                    updateList(isFirstPageData, response.body()?.data?.list ?: ObservableArrayList())
                    if (isFirstGetLikeList)
                        listHeader.set(response.body()?.data?.header)  //设置头部数据
                    isFirstGetLikeList = false
                }
            }

            override fun onFail(call: Call<UserListCommonData>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun callLogin() {
                super.callLogin()
                // Tells the observing screen that a login is required.
                needLoginEvent.call()
            }
        })
    }


    fun getUnLikeList(uId: String?) {
        var params: MutableMap<String, String> = HashMap()
        if (!uId.isNullOrEmpty()) {
            params["uid"] = uId
            params["lastId"] = lastId
        }
        var mParams = HttpParamsUtils.encryptParams(params)
        var call = apiClient.userunLikeList(mParams)
        call.enqueue(object : BaseCallBack<UserListCommonData>() {
            override fun onSuccess(response: Response<UserListCommonData>) {
                super.onSuccess(response)
                if (response.body() != null && response.body()?.data != null) {
                    val isFirstPageData = TextUtils.isEmpty(lastId)
                    lastId = response.body()?.data?.lastId ?: ""
                    canLoadMore = response.body()?.data?.list?.size == PAGE_SIZE
                    updateList(isFirstPageData, response.body()?.data?.list ?: ObservableArrayList())
                    if (isFirstGetUnLikeList)
                        listHeader.set(response.body()?.data?.header)  //设置头部数据
                    isFirstGetUnLikeList = false
                }
            }

            override fun onFail(call: Call<UserListCommonData>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun callLogin() {
                super.callLogin()
                needLoginEvent.call()
            }
        })
    }

    /**
     * Clears before adding on a first page so a reload shows only the new rows; later pages are
     * appended.
     */
    private fun updateList(isFirstPageData: Boolean, list: List<ListItemBean>) {
        if (isFirstPageData) {
            dataList.clear()
        }
        dataList.addAll(list)
    }
}
