/*
 * Shows one news item in a web view, with a danmu switch, a publish button and a share panel in
 * its action bar. Callers start it through launchWebDetail, which puts the title, news id and url
 * into the intent extras; onCreate, onResume and initRefresh all read the url back and load it.
 * onCreate also starts a fetch of share data into shareModel, which shareEvent reuses or fetches
 * again. Publishing needs a login first, so a login result chains into the publish screen, and a
 * successful publish sets the refresh flag and closes this screen.
 */
package com.dratenor.news.newsclub.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.quaveza.analytics.UMengEvent
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseWebViewActivity
import com.dratenor.news.newsclub.common.extension.setRefreshFlag
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.login.LoginActivity
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.publish.PublishActivity
import com.dratenor.news.newsclub.share.ShareAttacher
import com.dratenor.news.newsclub.share.ShareModel
import com.dratenor.news.newsclub.umeng.UmengEvent

import retrofit2.Call
import retrofit2.Response

class DetailWebActivity : BaseWebViewActivity() {

    /**
     * Extra keys shared by both launchers and by the reads in this activity, plus the two request
     * codes that onActivityResult tells apart.
     */
    companion object {
        const val PARAMS_KEY_TITLESTR = "titleStr"
        const val PARAMS_KEY_NEWS_TITLE_ID = "newsTitleId"
        const val PARAMS_KEY_NEWS_URL="url"

        const val PARAMS_KEY_LOGIN_FROM_DETAIL_BY_WECHAT = 14
        const val PARAMS_KEY_PUBLISH_CODE = 15
        /**
         * 跳转到详情页
         */
        fun launchWebDetail(context: Context, paramsmap: HashMap<String,String>) {
            // Copies the three extras by key from paramsmap; a key absent from the map is stored
            // as a null extra.
            var intent = Intent(context, DetailWebActivity::class.java)
            intent.putExtra(PARAMS_KEY_TITLESTR, paramsmap[PARAMS_KEY_TITLESTR])
            intent.putExtra(PARAMS_KEY_NEWS_TITLE_ID, paramsmap[PARAMS_KEY_NEWS_TITLE_ID])
            intent.putExtra(PARAMS_KEY_NEWS_URL, paramsmap[PARAMS_KEY_NEWS_URL])
            context.startActivity(intent)
        }
        /**
         * Same as the map form, with each value passed directly.
         */
        fun launchWebDetail(context: Context,titleStr:String,newsItemId:String,url:String) {
            var intent = Intent(context, DetailWebActivity::class.java)
            intent.putExtra(PARAMS_KEY_TITLESTR, titleStr)
            intent.putExtra(PARAMS_KEY_NEWS_TITLE_ID, newsItemId)
            intent.putExtra(PARAMS_KEY_NEWS_URL, url)
            context.startActivity(intent)
        }
    }

    lateinit var danmuSwitch: CheckBox// 弹幕开关按钮
    lateinit var detailPublishBtn: Button // 发布按钮
    lateinit var titleTv: TextView
    lateinit var shareAttacher: ShareAttacher
    /**
     * Set once shareEvent has built shareAttacher; onBackPressed checks it because reading the
     * lateinit field before then would throw.
     */
    var shareAttacherHasInit = false
    /**
     * Holds the share title, description, image and link; each getShareInfo response replaces it
     * with a new instance.
     */
    var shareModel = ShareModel()


    /**
     * News id from the intent, sent with the share-data request and passed on to the publish
     * screen.
     */
    var currentNewsId: String = ""

    override fun initActionBar() {
        super.initActionBar()

        danmuSwitch = findViewById(R.id.danmu_swich) as CheckBox

        // Every toggle forwards the new checked state to danmuwitch.
        danmuSwitch.setOnCheckedChangeListener { buttonView, isChecked -> danmuwitch(isChecked) }

        titleTv = findViewById(R.id.title) as TextView
        titleTv.text = intent.getStringExtra(PARAMS_KEY_TITLESTR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        detailPublishBtn = findViewById(R.id.detailPublish) as Button

        currentNewsId = intent.getStringExtra(PARAMS_KEY_NEWS_TITLE_ID) ?: ""
        // An empty or missing news id closes the screen; finish only schedules the close, so the
        // rest of onCreate still runs.
        if (TextUtils.isEmpty(currentNewsId)) {
            finish()
        }
        val url = intent.getStringExtra(PARAMS_KEY_NEWS_URL)
        loadUrl(url!!)

        detailPublishBtn.visibility = View.VISIBLE
        // Logs the publish event, then sends a logged-out user to login with code 14 and a
        // logged-in one straight to publishing with code 15; both results come back through
        // onActivityResult.
        detailPublishBtn.setOnClickListener {
            UMengEvent.onEvent(this@DetailWebActivity, UmengEvent.UMENG_Event_Publish)
            if (!isLogin()) {
                LoginActivity.launchForResult(this@DetailWebActivity, false, PARAMS_KEY_LOGIN_FROM_DETAIL_BY_WECHAT)
            } else {
                PublishActivity.launchForResult(this@DetailWebActivity, currentNewsId, PARAMS_KEY_PUBLISH_CODE)
            }
        }
        // Starts the share data in the same errno -1 state that a response without data leaves.
        shareModel.errno = -1
        // Prefetches share data with a no-op listener so a later shareEvent can attach without
        // waiting.
        getShareInfo(currentNewsId, {})
    }

    override fun getActionBarLayout() = R.layout.detail_actionbar_layout

    override fun refreshSwitch(): Boolean {
        return false
    }

    override fun disableRefresh(): Boolean {
        return true
    }

    /**
     * Requests detail data for the id with encrypted parameters and rebuilds shareModel from it;
     * the listener gets true only when the body has data, false for an empty body or a failed
     * call.
     */
    private fun getShareInfo(news_title_id : String ,listener:(suc: Boolean) -> Unit){
        ApiClient.mRetrofit.create(DetailApi::class.java)
                .getDetailData(HttpParamsUtils.encryptParams(hashMapOf("news_title_id" to news_title_id)))
                .enqueue(object:BaseCallBack<DetailInfo>(){
                    // A failed call reports false and leaves shareModel as it was.
                    override fun onFail(call: Call<DetailInfo>, msg: String?) {
                        super.onFail(call, msg)
                        listener(false)
                    }

                    override fun onSuccess(response: Response<DetailInfo>) {
                        super.onSuccess(response)
                        if(response.body()?.data!=null){
                            shareModel = ShareModel()
                            // errno 0 marks the rebuilt model as successful.
                            shareModel.errno = 0
                            listener(true)
                            response.body()?.data?.let {
                                shareModel.title = "抢头条 · 一条新闻多种看法"
                                shareModel.description = it.title
                                // The first image of the list becomes the share image; a null or
                                // empty list falls back to a fixed logo address.
                                if(it.image_list!=null&& it.image_list.isNotEmpty()){
                                    shareModel.imgUrl = it.image_list[0].image
                                }else{
                                    //默认图标
                                    shareModel.imgUrl = "https://m.newsapp.example/static/img/logo.5b4fd38.png"
                                }
                                shareModel.webUrl = it.url
                                shareModel.localImage = false
                            }
                        }else{
                            // A fresh empty model drops any earlier share data, and errno -1 marks
                            // it failed.
                            shareModel = ShareModel()
                            listener(false)
                            shareModel.errno = -1
                        }
                    }
                })
    }

    override fun onBackPressed() {
        // A visible share panel is closed first and the back press is consumed; only with no panel
        // shown does the screen go back.
        if(shareAttacherHasInit){
            if(shareAttacher.isShowPanel){
                shareAttacher.tryDeteachFrom(getRootView())
                return
            }
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Login success (code 14) goes on to publishing; publish success (code 15) sets the
        // refresh flag and closes, any other publish result clears the flag; other codes are
        // ignored.
        when (requestCode) {
            PARAMS_KEY_LOGIN_FROM_DETAIL_BY_WECHAT -> if (resultCode == Activity.RESULT_OK) {
                PublishActivity.launchForResult(this@DetailWebActivity, currentNewsId, PARAMS_KEY_PUBLISH_CODE)
            }
            PARAMS_KEY_PUBLISH_CODE ->  if (resultCode == Activity.RESULT_OK) {
                setRefreshFlag(true)
                finish()
            }else {
                setRefreshFlag(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The url is loaded again on every resume, including the first one right after onCreate,
        // and any loading dialog still up is hidden.
        val url = intent.getStringExtra(PARAMS_KEY_NEWS_URL)
        loadUrl(url!!)
        hideDialogLoading()
    }

    override fun initRefresh() {
        super.initRefresh()
        val url = intent.getStringExtra(PARAMS_KEY_NEWS_URL)
        loadUrl(url!!)
    }

    fun onBackAction(v: View) {
        finish()
    }

    /**
     * 分享方法
     */
    fun shareEvent(v: View) {
        // Builds a new ShareAttacher on every call, whose callback shows or hides the loading
        // dialog; ready share data is attached at once, otherwise it is fetched again and an error
        // toast is shown if that fails.
        UMengEvent.onEvent(this, UmengEvent.UMENG_Event_Share)
        shareAttacher = ShareAttacher(this, { isLoading ->
            if (isLoading) {
                showLoadDialog()
            } else {
                hideDialogLoading()
            }
        })
        shareAttacherHasInit = true
        if(shareModel.isSuccess()){
            shareAttacher.attachOn(getRootView(),shareModel)
        }else{
            getShareInfo(currentNewsId){
                if(it){
                    shareAttacher.attachOn(getRootView(),shareModel)
                }
                if(!it){
                    toast("数据错误，请重试！")
                }
            }
        }
    }
}
