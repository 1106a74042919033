/*
 * Backs one comment list. The constructor flag records whether it shows sent comments, and each
 * instance creates its own Retrofit CommentApi. commentList builds the request parameters,
 * encrypts them and fetches the list asynchronously, passing the result to the BaseCallBack
 * handlers.
 */
package com.dratenor.news.newsclub.commentlist

import android.databinding.ObservableField
import com.dratenor.news.newsclub.comment.CommenListModel
import com.dratenor.news.newsclub.comment.CommentApi
import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.common.base.viewmodel.BaseListViewModel
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.http.ParamBuilder
import retrofit2.Call
import retrofit2.Response

class CommentListViewModel(isSend: Boolean) : BaseListViewModel<BaseModel>() {
    val isSendList = isSend
    /**
     * Holds "isSend" followed by the flag for the layout to bind, e.g. "isSendtrue" for the sent
     * list.
     */
    val typeStr = ObservableField<String>().apply { set("isSend$isSendList") }
    val api: CommentApi

    init {
        api = ApiClient.mRetrofit.create(CommentApi::class.java)
    }

    fun commentList(news_title_id: String) {
        val builder = ParamBuilder.create()
        builder.add("news_title_id", news_title_id)
        // The generated map is asserted non-null, so a null map throws before any request is sent.
        val map = builder.generate()!!
        val params = HttpParamsUtils.encryptParams(map)
        api.getCommentList(params).enqueue(object :BaseCallBack<CommenListModel>(){
            override fun onSuccess(response: Response<CommenListModel>) {
                super.onSuccess(response)
            }

            override fun onFail(
                call: Call<CommenListModel>,
                msg: String?
            ) {
                super.onFail(call, msg)
            }
        })

    }

}
