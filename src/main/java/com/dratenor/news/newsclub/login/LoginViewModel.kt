/*
 * Turns the three social-login buttons into one-shot events for the screen to observe, and
 * performs the server login. toLogin builds a form map, passes it through
 * HttpParamsUtils.encryptParams and posts it with LoginApi. When a body arrives, it saves the user
 * data and then tells the caller's listener. A failed call or an empty body reports false with a
 * message.
 */
package com.dratenor.news.newsclub.login

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.manager.saveUserData
import retrofit2.Call
import retrofit2.Response

class LoginViewModel : BaseViewModel() {
    val loginWeiChatEvent = SingleLiveEvent<Unit>()
    val loginWeiBoEvent = SingleLiveEvent<Unit>()
    val loginQQEvent = SingleLiveEvent<Unit>()
    val apiClient = ApiClient.mRetrofit.create(LoginApi::class.java)

    /**
     * 微信登录
     */
    fun loginByWeiChat() {
        loginWeiChatEvent.call()
    }

    /**
     * 微博登录
     */
    fun loginByWeiBo() {
        loginWeiBoEvent.call()
    }

    /**
     * QQ登录
     */
    fun loginByQQ() {
        loginQQEvent.call()
    }

    fun toLogin(logintype: String, code: String,loginListener: (Boolean, String) -> Unit) {
        val map = hashMapOf<String, String>()
        map["logintype"] = logintype
        // Only the "wx" type carries the code; every other type sends logintype alone and the code
        // argument is ignored.
        if (logintype == "wx") {
            map["code"] = code
        }
        val params = HttpParamsUtils.encryptParams(map)
        apiClient.login(params).enqueue(object : BaseCallBack<LoginModel>() {
            override fun onFail(call: Call<LoginModel>, msg: String?) {
                super.onFail(call, msg)
                loginListener(false, msg!!)
            }

            override fun onSuccess(response: Response<LoginModel>) {
                super.onSuccess(response)
                // A successful response with a null body still reports failure, and user data is
                // saved before the listener runs.
                response.body()?.let {
                    saveUserData(it)
                    loginListener(true, "登录成功")
                } ?: loginListener(false, "登陆异常")
            }
        })
    }
}
