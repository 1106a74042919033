/*
 * Shows the screen after a news item is published and lets the user share it or go on to its
 * detail page. The launch helper passes the item id as an intent extra. onCreate binds a
 * PublishSuccessViewModel, asks it for the published info, and observes its finish, detail and
 * share events. A share-info request starts at once so that shareModel is often filled before a
 * share event arrives, and a share event fetches again if it is not. Back first closes an open
 * share panel, then opens the detail page when the view model has a local URL.
 */
package com.dratenor.news.newsclub.publish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.ViewGroup

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.ActivityPublishSuccessBinding
import com.dratenor.news.newsclub.detail.DetailApi
import com.dratenor.news.newsclub.detail.DetailInfo
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.share.ShareAttacher
import com.dratenor.news.newsclub.share.ShareModel
import com.dratenor.news.newsclub.webview.WebViewActivity

import retrofit2.Call
import retrofit2.Response

class PublishSuccessActivity : BaseActivity() {

    companion object {
        const val EXTRA_DATA_ITEM_ID = "extra_data_item_id"
        /**
         * Starts the screen with the id stored under EXTRA_DATA_ITEM_ID, which onCreate reads into
         * currentNewsId and also passes to the view model.
         */
        fun launch(context: Context, news_item_id: String) {
            val intent = Intent(context, PublishSuccessActivity::class.java)
            intent.putExtra(EXTRA_DATA_ITEM_ID, news_item_id)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityPublishSuccessBinding
    lateinit var shareAttacher: ShareAttacher
    /**
     * Guards the lateinit shareAttacher, which exists only after the first share event;
     * onBackPressed checks this before reading isShowPanel.
     */
    var shareAttacherHasInit = false
    var shareModel: ShareModel = ShareModel()
    /**
     * Id used for every share-info request; it stays empty until onCreate reads the extra.
     */
    var currentNewsId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityPublishSuccessBinding>(this, R.layout.activity_publish_success)
        val viewModel = PublishSuccessViewModel()
        binding.publishSuccessViewModel = viewModel
        // 如果有跳转链接，则执行跳转 finish,反之不执行
        binding.publishSuccessViewModel?.let { model ->
            currentNewsId = intent.getStringExtra(EXTRA_DATA_ITEM_ID)
            model.getPublishedInfo( intent.getStringExtra(EXTRA_DATA_ITEM_ID))
            // The finish event leads to the detail page only when the view model holds a non-empty
            // local URL; otherwise it does nothing here.
            observe(this, model.finishEvent) {
                if (binding.publishSuccessViewModel?.localUrl?.isNotEmpty()!!) {
                    launchToNewDetail(model.localUrl)
                }
            }
            observe(this, model.launchToDetail) {
                if (it!!.isNotEmpty() && it.isNotEmpty()){
                    launchToNewDetail(it)
                }
            }
            observe(this, model.onShareEvent) {
                // A new attacher is built on every share event, and its callback shows or hides
                // the loading dialog.
                shareAttacher = ShareAttacher(this) {
                    if (it) showLoadDialog()
                    else hideDialogLoading()
                }
                shareAttacherHasInit = true
                // Reuses the prefetched shareModel when it reports success; otherwise it fetches
                // again and attaches only when the request returned data, or shows a toast.
                if (shareModel.isSuccess) {
                    shareAttacher.attachOn(rootView,shareModel)
                } else {
                    getShareInfo(currentNewsId) {
                        if (it) shareAttacher.attachOn(rootView,shareModel)
                        if (!it) toast("数据错误，请重试！")
                    }
                }
            }
            // Marks the default model with errno -1 until the prefetch below replaces it; the
            // prefetch passes an empty listener because only the filled shareModel matters.
            shareModel.errno = -1
            getShareInfo(currentNewsId) {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides any loading dialog still showing when the screen comes back to the front.
        hideDialogLoading()
    }

    /**
     * Sends news_title_id, encrypted by HttpParamsUtils, to the detail API; onSuccess always swaps
     * in a fresh ShareModel, while onFail leaves the current one as it was.
     */
    fun getShareInfo(news_title_id: String, listener: ((Boolean) -> Unit)?) {
        val detailApi = ApiClient.mRetrofit.create(DetailApi::class.java)
        val buildMap = HashMap<String, String>().apply { put("news_title_id", news_title_id) }
        val params = HttpParamsUtils.encryptParams(buildMap)
        detailApi.getDetailData(params).enqueue(object : BaseCallBack<DetailInfo>() {
            override fun onFail(call: Call<DetailInfo>, msg: String?) {
                super.onFail(call, msg)
                listener?.invoke(false)
            }

            override fun onSuccess(response: Response<DetailInfo>) {
                super.onSuccess(response)
                if (response.body() == null || response.body()?.data == null) {
                    shareModel = ShareModel()
                    listener?.invoke(false)
                    shareModel.errno = -1
                    return
                }
                // errno is set to 0 and the listener is told true before the fields below are
                // copied from the detail.
                shareModel = ShareModel()
                shareModel.errno = 0
                listener?.invoke(true)

                response.body()?.data?.let { detail ->
                    shareModel.apply {
                        title = "抢头条 · 一条新闻多种看法"
                        description = detail.title
                        // Uses a fixed logo image when the detail has no image list or an empty
                        // one, and otherwise the first image.
                        if (detail.image_list==null || detail.image_list.isEmpty()) {
                            imgUrl = "https://m.news-app.example/static/img/logo.5b4fd38.png"
                        } else {
                            imgUrl = detail.image_list[0].image
                        }
                        webUrl = detail.url
                        localImage = false
                    }
                }
            }
        })
    }

    @get:SuppressLint("WrongViewCast")
    val rootView get(): ViewGroup = findViewById(R.id.success_layout)

    override fun onBackPressed() {
        // A showing share panel is closed first and the back press is consumed, so the screen
        // stays open.
        if (shareAttacherHasInit && shareAttacher.isShowPanel) {
            shareAttacher.tryDeteachFrom(rootView)
            return
        }
        // With a local URL, back opens the detail page; launchToNewDetail already calls finish,
        // and super.onBackPressed still runs after it.
        if (binding.publishSuccessViewModel?.localUrl?.isNotEmpty()!!) {
            launchToNewDetail(binding.publishSuccessViewModel?.localUrl!!)
        }

        super.onBackPressed()
    }



    /**
     * Opens the web detail page and finishes this screen, so going back from the detail page does
     * not return here.
     */
    fun launchToNewDetail(url: String) {
        WebViewActivity.launchDetail(this, url)
        finish()
    }
}
