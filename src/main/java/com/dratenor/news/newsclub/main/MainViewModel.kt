/*
 * Holds the main screen's navigation and update state as one-shot events. onMenuClick gates tabs
 * by login state. requestUpdateInfo posts an encrypted empty map through CtrlAPi and publishes any
 * returned body to updateInfo.
 */
package com.dratenor.news.newsclub.main

import android.view.MenuItem
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.main.update.UpdateModel
import com.dratenor.news.newsclub.manager.isLogin
import retrofit2.Call
import retrofit2.Response

class MainViewModel : BaseViewModel() {

    val clickId = SingleLiveEvent<MenuItem>()
    val launchLogin = SingleLiveEvent<Unit>()
    val updateInfo = SingleLiveEvent<UpdateModel>()

    val apiClient = ApiClient.mRetrofit.create(CtrlAPi::class.java)

    /**
     * The Boolean tells the caller whether to select the item. When logged out, any item other
     * than home and message fires launchLogin and returns false, leaving the tab unselected.
     * Otherwise the item goes to clickId and true is returned.
     */
    fun onMenuClick(menuItem : MenuItem) : Boolean {
        return if (!isLogin() && menuItem.itemId != R.id.home && menuItem.itemId != R.id.message) {
            launchLogin.call()
            false
        } else {
            clickId.value = menuItem
            true
        }
    }

    fun requestUpdateInfo(){
        val map = hashMapOf<String, String>()
        val params = HttpParamsUtils.encryptParams(map)
        apiClient.getUpdate(params).enqueue(object : BaseCallBack<UpdateModel>() {
            override fun onFail(call: Call<UpdateModel>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun onSuccess(response: Response<UpdateModel>) {
                super.onSuccess(response)

                // Failures and null bodies leave updateInfo untouched, so no update check follows.
                response.body()?.let {
                    updateInfo.value = it
                }
            }
        })

    }
}
