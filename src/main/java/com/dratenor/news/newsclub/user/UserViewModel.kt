/*
 * Loads a user's brief profile and a paged list of their titles through a Retrofit interface, and
 * exposes the titles in an observable list for data binding. getData sends an optional uid and
 * passes any non-null body to saveUserMoreInfo. getUserTitleList pages with the lastId cursor:
 * call initLastId before the first page, and each successful response then stores the next cursor
 * and sets canLoadMore. When a callback asks for login, needLoginEvent fires, and settingClick
 * fires a one-shot event for opening settings.
 */
package com.dratenor.news.newsclub.user

import android.databinding.ObservableArrayList
import android.text.TextUtils

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.manager.saveUserMoreInfo

import retrofit2.Call
import retrofit2.Response

class UserViewModel:BaseViewModel() {

    val jumpSettingEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val dataList = ObservableArrayList<ListItemBean>()

    /**
     * Paging cursor sent with every title-list request. An empty value means the first page, and
     * each successful response replaces it.
     */
    var lastId: String = ""
    /**
     * Only set by getUserTitleList, from the size of the last page received.
     */
    var canLoadMore = true


    fun settingClick(){

        jumpSettingEvent.call()

    }

    val apiClient: UserApi
            = ApiClient.mRetrofit.create(UserApi::class.java)


    /**
     * Resets to the first page, so the next successful getUserTitleList replaces dataList instead
     * of appending to it.
     */
    fun initLastId(){
        lastId = ""
    }

    fun getData(uId:String?){

        // The uid goes in only when uId is neither null nor empty, so otherwise the request
        // carries no uid.
        val params = HttpParamsUtils.encryptParams(hashMapOf<String, String>().apply {
            if(!TextUtils.isEmpty(uId)){
                put("uid", uId!!)
            }
        })

        val response = apiClient.userBrief(params)
        response.enqueue(object :BaseCallBack<UserModel>(){
            override fun onFail(call: Call<UserModel>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun onSuccess(response: Response<UserModel>) {
                super.onSuccess(response)

                if(response.body() != null){
                    saveUserMoreInfo(response.body()!!)
                }
            }

            override fun callLogin() {
                super.callLogin()
                // Tells observers that the request needs a logged-in user.
                needLoginEvent.call()
            }

        })
    }

    fun getUserTitleList(uId:String){

        val params = HttpParamsUtils.encryptParams(hashMapOf(
                "uid" to uId,
                "lastId" to lastId
        ))

        val response = apiClient.userTitleList(params)
        response.enqueue(object :BaseCallBack<UserListCommonData>(){
            override fun onFail(call: Call<UserListCommonData>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun onSuccess(response: Response<UserListCommonData>) {
                super.onSuccess(response)

                if(response.body() != null && response.body()?.data != null && response.body()?.data?.list != null){

                    // an empty lastId means the first page, so the old items are replaced
                    val needClear = TextUtils.isEmpty(lastId)

                    // needClear is read before this line, because once the server cursor is stored
                    // the first-page check no longer holds. A missing cursor is stored as empty,
                    // so the next request clears the list again.
                    lastId = response.body()?.data?.lastId ?:""
                    // Only a full page leaves loading open. Any shorter page stops it, an empty
                    // one included.
                    canLoadMore = response.body()?.data?.list?.size == PAGE_SIZE

                    updateList(needClear,response.body()?.data?.list ?: ObservableArrayList())

                }else{
                    // A body without data or list clears every shown item, on any page, and leaves
                    // lastId and canLoadMore as they were.
                    dataList.clear()
                }
            }

        })

    }

    private fun updateList(needClear : Boolean,list: List<ListItemBean>){

        if(needClear){
            dataList.clear()
        }
        dataList.addAll(list)
    }


}
