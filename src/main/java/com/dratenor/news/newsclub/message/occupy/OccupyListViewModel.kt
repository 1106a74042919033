/*
 * Loads a user's list page by page through the toplist request and keeps the results in observable
 * fields for data binding. Each successful response moves the lastId cursor forward and decides
 * from the page size whether another page may exist. It then either replaces or extends dataList.
 * The header is taken only from the first successful response, tracked by isFirstGetList.
 */
package com.dratenor.news.newsclub.message.occupy

import android.databinding.ObservableArrayList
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

class OccupyListViewModel :BaseViewModel(){

    val dataList = ObservableArrayList<ListItemBean>()
    val apiClient = ApiClient.mRetrofit.create(UserApi::class.java)
    val listHeader = ObservableField<HeaderData>()
    var isFirstGetList = true
    var canLoadMore = true //可以加载更多的状态
    var lastId = ""


    /**
     * The parameters go through HttpParamsUtils.encryptParams before sending. An empty lastId asks
     * for the first page.
     */
    fun getUserTitleList( uId: String?){
        val params = HttpParamsUtils.encryptParams((HashMap<String, String>()).apply {
            if(!uId.isNullOrEmpty()) {
                put("uid", uId.orEmpty())
                put("lastId",lastId)
            }
        })
        val call = apiClient.toplist(params)
        call.enqueue(object : BaseCallBack<UserListCommonData>(){
            override fun onSuccess(response: Response<UserListCommonData>) {
                super.onSuccess(response)
                if (response.body()?.data != null) {
                    // This is read before lastId is overwritten, so an empty cursor marks this
                    // response as the first page and clears the old items.
                    val isFirstPage = TextUtils.isEmpty(lastId)
                    lastId = response.body()?.data?.lastId?:""
                    // A page shorter than PAGE_SIZE, or a missing list, sets canLoadMore to false.
                    canLoadMore = response.body()?.data?.list?.size == PAGE_SIZE
                    updateList(isFirstPage,response.body()?.data?.list?: ObservableArrayList())
                    if(isFirstGetList){
                        listHeader.set(response.body()?.data?.header)
                    }
                    isFirstGetList = false
                }
            }

            override fun callLogin() {
                super.callLogin()
                // Raising needLoginEvent lets the bound view send the user to login.
                needLoginEvent.call()
            }

            override fun onFail(call: Call<UserListCommonData>, msg: String?) {
                super.onFail(call, msg)
            }


        })

    }

    private fun updateList(isFirstPage: Boolean, list: List<ListItemBean>){
        if(isFirstPage)
            dataList.clear()
        dataList.addAll(list)
    }
}
