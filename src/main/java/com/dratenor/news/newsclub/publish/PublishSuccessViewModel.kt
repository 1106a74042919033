/*
 * Holds the bindable state for the screen shown after a post is published, filled by one async
 * request. getPublishedInfo sends news_title_id as encrypted params. When the response has a body,
 * it is stored in userModel and updateInfo copies its data into the observable fields. Until then,
 * beat and need-like show their formatted "0". backClick and publishSuccess only emit one-shot
 * events for the view to act on.
 */
package com.dratenor.news.newsclub.publish

import android.databinding.ObservableField
import android.text.SpannableStringBuilder

import com.dratenor.news.newsclub.common.getBeatFormatStr
import com.dratenor.news.newsclub.common.getNeedLikeFormatStr
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.http.ParamBuilder
import com.dratenor.news.newsclub.user.UserModel

import retrofit2.Call
import retrofit2.Response

class PublishSuccessViewModel : BaseViewModel() {


    val beatNum = ObservableField(getBeatFormatStr(SpannableStringBuilder(),"0"))
    val needLikeNum = ObservableField(getNeedLikeFormatStr(SpannableStringBuilder(),"0"))
    val title = ObservableField<String>()
    val nickName = ObservableField<String>()
    val avatar = ObservableField<String>()
    val url = ObservableField<String>()
    var userModel :ObservableField<UserModel> = ObservableField()
    val finishEvent = SingleLiveEvent<Unit>()
    val launchToDetail = SingleLiveEvent<String>()
    val newsTitleId = SingleLiveEvent<String>()
    /**
     * Plain-string copy of url, written only by updateInfo, so it stays "" until a response with
     * data arrives.
     */
    var localUrl = ""
    val onShareEvent = SingleLiveEvent<Unit>()



    fun backClick(){

        finishEvent.call()
    }


    fun publishSuccess(url :String){
        launchToDetail.value = url
    }



    val apiClient = ApiClient.mRetrofit.create(PublishApi::class.java )

   fun getPublishedInfo(newsId :String){

        // The !! throws if generate() returns null, before any request is made.
        val params = HttpParamsUtils.encryptParams(
                ParamBuilder.create().apply { add("news_title_id", newsId) }.generate()!!
        )

        val response = apiClient.publishedInfo(params)
        response.enqueue(object : BaseCallBack<UserModel>() {
            // Failure is left to the base callback, so earlier field values remain on screen.
            override fun onFail(call: Call<UserModel>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun onSuccess(response: Response<UserModel>) {
                super.onSuccess(response)

               if (response.body() != null){
                   userModel.set(response.body())
                   updateInfo(response.body()!!)
               }

            }
        })

    }

    private fun updateInfo(userModel: UserModel?) {
        // Returns early when the model or its data is null. The caller has still set userModel, so
        // that field can hold a body whose data the display fields never received.
        if (userModel?.data == null) return
        beatNum.set(getBeatFormatStr(SpannableStringBuilder(),userModel.data.beat))
        needLikeNum.set(getNeedLikeFormatStr(SpannableStringBuilder(),userModel.data.need_like))
        title.set(userModel.data.title)
        nickName.set(userModel.data.nick)
        avatar.set(userModel.data.avatar)
        localUrl = userModel.data.url
        url.set(userModel.data.url)
    }


}
