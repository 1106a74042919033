/*
 * Drives the publish screen. onTextChanged tracks the input and its length against a 30-character
 * limit. publishCLick validates that input and then posts the title with the constructor's title
 * id as encrypted params. A successful response ends in finishPublishEvent carrying the returned
 * id. getTitleList separately loads the titles for a news item into detailTitleList and shows the
 * list only when it is non-empty. Every outcome reaches the view through observable fields or
 * single-shot events.
 */
package com.dratenor.news.newsclub.publish

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.detail.DetailApi
import com.dratenor.news.newsclub.detail.DetailTitleList
import com.dratenor.news.newsclub.detail.TitleListEntity
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.http.ParamBuilder

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

class PublishViewModel(titleId: String) : BaseViewModel() {


    val publishEventToast = SingleLiveEvent<String>()
    val topTitleValue = ObservableField<String>()
    val toastEvent = SingleLiveEvent<String>()
    val showLimitExceededTip = ObservableBoolean(false)
    /**
     * Starts as "0". After the first onTextChanged it reads "length/limit", for example "12/30".
     */
    val showInputText = ObservableField<String>("0")
    /**
     * Updated only by onTextChanged, so publishCLick validates whatever text last reached that
     * callback.
     */
    var inputText = ""
    val backEvent = SingleLiveEvent<Unit>()
    val finishPublishEvent = SingleLiveEvent<String>()
    val showTitleList = ObservableBoolean()
    val detailTitleList = ObservableArrayList<TitleListEntity>()
    /**
     * Fixed at construction and used by publishCLick, independent of the id passed to
     * getTitleList.
     */
    private val currentTitleId = titleId
    val callLoginEvent = SingleLiveEvent<Unit>()
    val maxInputLength = 30


    init {
        showTitleList.set(false)
        topTitleValue.set("你的看法让新闻更有意义")
    }


    /**
     * publishedId is called only when a body with data exists. Failures go to publishEventToast
     * and login-required goes to callLoginEvent, so the caller's lambda runs only on success.
     */
    fun publish(title: String, titleId: String, publishedId:(String)->Unit) {
        val apiClient = ApiClient.mRetrofit.create(PublishApi::class.java)
        val params = HttpParamsUtils.encryptParams(ParamBuilder.create().apply {
            add("news_title_id", titleId)
            add("title", title)
        }.generate()!!)
        val response = apiClient.doPublish(params)
        response.enqueue(object : BaseCallBack<PublishDataModel>() {
            override fun onSuccess(response: Response<PublishDataModel>) {
                super.onSuccess(response)
                // A body without data returns silently, so neither the caller's lambda nor
                // publishEventToast fires.
                if (response.body()?.data == null) return
                publishedId(response.body()!!.data)

            }

            override fun onFail(call: Call<PublishDataModel>, msg: String?) {
                super.onFail(call, msg)
                // Posts msg as received, including null.
                publishEventToast.value = msg
            }

            override fun callLogin() {
                super.callLogin()
                callLoginEvent.call()
            }

        })

    }

    val detailApi = ApiClient.mRetrofit.create(DetailApi::class.java)

      fun getTitleList(news_title_id: String) {
        val params = HttpParamsUtils.encryptParams(HashMap<String, String>().apply {
            put("news_title_id", news_title_id)
        })
        val response = detailApi.getDetailTitleList(params)
        response.enqueue(object : BaseCallBack<DetailTitleList>() {
            override fun onFail(call: Call<DetailTitleList>, msg: String?) {
                super.onFail(call, msg)

                Timber.d("msg-->$msg")
            }

            override fun onSuccess(response: Response<DetailTitleList>) {

                super.onSuccess(response)

                // A null body returns before updateList, so the previous list and its visibility
                // stay as they were.
                if (response.body() == null) {
                    return
                }

                Timber.d(response.toString())

                val body = response.body()
                // A missing data or list yields null, which updateList treats as an empty result.
                val list = body?.data?.list
                updateList(list)

            }
        })
    }

    private fun updateList(list: List<TitleListEntity>?) {
        // Clearing first makes each call replace the list rather than append to it.
        detailTitleList.clear()
        if (list != null) {
            detailTitleList.addAll(list)
        }
        // For example, a null or empty list hides the title list, and three entries show it.
        showTitleList.set(detailTitleList.isNotEmpty())
    }

    fun publishCLick() {
        val title = inputText
        // Checks run in order: "" gives the empty-input toast, 31 characters gives the too-long
        // toast, and 1 to 30 characters are published.
        if (title.isEmpty()) {
            toastEvent.value =ResourceUtils.getString(R.string.publish_input_empty)
        } else if (title.length > maxInputLength) {
            toastEvent.value =ResourceUtils.getString(R.string.publish_input_toomach)
        } else {
            publish(title, currentTitleId) {
                finishPublishEvent.value = it
            }
        }
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Timber.i("s-->$s")
        inputText = s.toString()
        // The tip appears from 31 characters on while the counter keeps counting, for example
        // "31/30".
        showLimitExceededTip.set(s.length > maxInputLength)
        showInputText.set("${s.length}/$maxInputLength")
    }

    fun backClick() {

        backEvent.call()
    }
}
