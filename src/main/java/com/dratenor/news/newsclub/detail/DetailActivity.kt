/*
 * Shows the detail screen for one news item, keyed by an id passed in the launch Intent. onCreate
 * binds the layout to a new DetailViewModel, asks it for the article, a title list and danmu data,
 * then observes its event fields to fill the WebView, the round button and the danmu container.
 * Danmu records go from the model's danmuModelEvent through addDanMudata into DanMuHelper, which
 * is created in onCreate and released in onDestroy. The danmu switch state and the first-visit
 * tips flag are kept through storage extension helpers, and each shareAction builds a new share
 * PopupWindow.
 */
package com.dratenor.news.newsclub.detail

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.anbetter.danmuku.DanMuView
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.isDanmuOpen
import com.dratenor.news.newsclub.common.extension.isFirstEnterDetail
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.saveDanmuStatus
import com.dratenor.news.newsclub.common.extension.saveFirstEnterDetail
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.ActivityDetailLayoutBinding
import com.dratenor.news.newsclub.detail.widgets.CircleBgTextView
import com.dratenor.news.newsclub.detail.widgets.CustomerLinearLayoutManager
import com.dratenor.news.newsclub.publish.PublishActivity
import com.dratenor.news.newsclub.test.danmu.DanMuHelper
import com.dratenor.news.newsclub.test.danmu.model.DanmakuEntity
import android.webkit.WebViewClient

class DetailActivity : BaseActivity() {

    lateinit var dataBinding: ActivityDetailLayoutBinding
    lateinit var danmuHelper: DanMuHelper
    lateinit var sharePopupWin: PopupWindow
    /**
     * Taken from the launch extra; getBoolean yields false when the extra is absent, so the list
     * indicator then starts hidden.
     */
    var showTopList = false

    companion object {

        const val EXTRA_NEWSTITLEID_KEY = "newsTitleId"
        /**
         * Boolean extra that sets whether the title list indicator and showListAction start on.
         */
        const val EXTRA_SHOW_TITLE_LIST_KEY = "SHow_title_list"

        /**
         * Opens the screen with the title list indicator off.
         */
        fun launchToDetail(context: Context, newsTitleId: String) {

            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(EXTRA_NEWSTITLEID_KEY, newsTitleId)
            intent.putExtra(EXTRA_SHOW_TITLE_LIST_KEY, false)
            context.startActivity(intent)
        }

        /**
         * Same as launchToDetail, but with the list indicator turned on.
         */
        fun launchToDetailSHowList(context: Context, newsTitleId: String) {

            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(EXTRA_NEWSTITLEID_KEY, newsTitleId)
            intent.putExtra(EXTRA_SHOW_TITLE_LIST_KEY, true)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, since every later view access and the view model assignment go through
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView<ActivityDetailLayoutBinding>(this, R.layout.activity_detail_layout)
        // Created before any danmu event can arrive, because addRoomDanmaku and onDestroy both use
        // it.
        danmuHelper = DanMuHelper(this)

        dataBinding.detailViewModel = DetailViewModel()
        // This id drives all three fetches below and is also passed on to PublishActivity.
        val newsTitleId = intent.extras.getString(EXTRA_NEWSTITLEID_KEY)
        showTopList = intent.extras.getBoolean(EXTRA_SHOW_TITLE_LIST_KEY)

        dataBinding.detailViewModel?.let {
            it.getData(newsTitleId)
            it.getTitleList(newsTitleId, "1", "20")
            it.getDanmuData(newsTitleId)

            this.observe(it.shareAction) {
                showSharePopupWindow()
            }
            this.observe(it.buttonContent) {
                dataBinding.buttonView.setContent(it!!)
            }
            // The model flag and the button indicator are both set from the same launch extra, so
            // they agree.
            it.showListAction.set(showTopList)
            if (!showTopList) {

                dataBinding.buttonView.showIndicator(false)
            } else {
                dataBinding.buttonView.showIndicator(true)
            }

            var linearlayoutManager = CustomerLinearLayoutManager(this)
            dataBinding.detailTitleRecyclerlist.layoutManager = linearlayoutManager
            // The adapter is created empty here; filling it is left to the binding and the model.
            dataBinding.detailTitleRecyclerlist.adapter = TitleListAdapter()

            // Toggles the title list panel. isShow reports the panel's current state: if it is
            // shown, the list and indicator are hidden and any visible tips overlay is also
            // closed; otherwise the list and indicator are shown.
            val buttonClick = View.OnClickListener {

                val buttonView = it as CircleBgTextView
                toast("--->" + buttonView.isShow())
                if (buttonView.isShow()) {
                    dataBinding.detailListLayout.visibility = View.GONE
                    buttonView.showIndicator(false)
                    if (dataBinding.tipsLayout.visibility == View.VISIBLE) {

                        dataBinding.tipsLayout.visibility = View.GONE
                    }
                } else {
                    dataBinding.detailListLayout.visibility = View.VISIBLE
                    buttonView.showIndicator(true)
                }
            }
            // CircleBgTextView takes a listener only while enabled, so it is set once the data
            // enables it.
            this.observe(it.joinEnable) {
                dataBinding.buttonView.setViewEnable(it!!)
                dataBinding.buttonView.setOnClickListener(buttonClick)
            }

            // The stored switch state seeds both the checkbox and the model before the change
            // listener is attached, so this first setting is not saved back or passed to
            // showDanmu.
            val danmuSwitchStatus = isDanmuOpen(this)
            dataBinding.danmuSwich.isChecked = danmuSwitchStatus
            it.danmuSwitch.set(danmuSwitchStatus)

            if (isDanmuOpen(this)) {
                toast("opened")
            } else {
                toast("closed")
            }

            // Each toggle saves the new state, mirrors it into the model and shows or hides every
            // danmu view.
            dataBinding.danmuSwich.setOnCheckedChangeListener { compoundButton, b ->
                saveDanmuStatus(this, b)
                it.danmuSwitch.set(b)
                this@DetailActivity.showDanmu(b)
            }

            // Null events are dropped before they reach addDanMudata.
            observe(it.danmuModelEvent) {
                if (it != null)
                    this@DetailActivity.addDanMudata(it)
            }

            // tips
            if (!isFirstEnterDetail(this@DetailActivity)) {

                // Tips appear only while the first-entry flag is unset, and the flag is recorded
                // at once, so later visits skip this branch.
                dataBinding.tipsLayout.visibility = View.VISIBLE
                saveFirstEnterDetail(this@DetailActivity)
            } else {

                dataBinding.tipsLayout.visibility = View.GONE
            }

            // Every webContent emission sets up the WebView again and loads the HTML string
            // directly, not by URL.
            this.observe(it.webContent) {
                dataBinding.contentWeb.settings.javaScriptEnabled = true
                dataBinding.contentWeb.settings.defaultTextEncodingName = "utf-8"
                dataBinding.contentWeb.webViewClient = WebViewClient()
                dataBinding.contentWeb.loadData(it, "text/html; charset=UTF-8", null)
            }

            this.observe(it.publishAction) {
                // Opens the publish screen for the same news id.
                PublishActivity.launch(this, newsTitleId)
            }
        }
    }

    /**
     * Every call prepares the danmaku_container_room view and adds it to the helper again. The
     * loop then runs only when a view model is bound. Each item in dammuModule.data becomes a
     * type-1 DanmakuEntity: nick goes to name, avatar to avatar, title to text and news_title_id
     * to userId.
     */
    fun addDanMudata(dammuModule: DanmuModel) {

        // danmu test
        findViewById<DanMuView>(R.id.danmaku_container_room).prepare()
        this.danmuHelper.add(findViewById<DanMuView>(R.id.danmaku_container_room))

        // set danmaku test
        dataBinding.detailViewModel?.let { it ->

            for (bean in dammuModule.data) {
                var danmakuEntity = DanmakuEntity()
                danmakuEntity.type = 1
                danmakuEntity.name = bean.nick
                danmakuEntity.avatar = bean.avatar
                danmakuEntity.text = bean.title
                danmakuEntity.userId = bean.news_title_id

                this@DetailActivity.addRoomDanmaku(danmakuEntity)
            }
        }
    }

    /**
     * Reverses the flag, so show = true calls hideAllDanMuView(false).
     */
    fun showDanmu(show: Boolean) {
        if (show)
            hideAllDanMuView(false)
        else
            hideAllDanMuView(true)
    }

    /**
     * 添加弹幕
     */
    private fun addRoomDanmaku(danmakuEntity: DanmakuEntity) {
        if (danmuHelper != null) {
            danmuHelper.addDanMu(danmakuEntity, false)
        }
    }

    private fun hideAllDanMuView(hide: Boolean) {
        // Does nothing when the layout has no danmaku_container_room view.
        if (findViewById<DanMuView>(R.id.danmaku_container_room) != null) {
            findViewById<DanMuView>(R.id.danmaku_container_room).hideAllDanMuView(hide)
        }
    }

    /**
     * Releases the helper before the base class tears the activity down.
     */
    override fun onDestroy() {
        if (danmuHelper != null) {
            danmuHelper.release()
        }

        super.onDestroy()
    }


    /**
     * Closes this screen.
     */
    fun onBackAction(view: View) {
        finish()
    }

    /**
     * 显示分享popWindow
     */
    fun showSharePopupWindow() {
        // Inflated without a parent, so the root's layout params are not used; the popup's own
        // width and height below set its size.
        val popUpView = LayoutInflater.from(this).inflate(R.layout.share_popupwindow_layout, null) //引入弹窗布局
        // A new popup is built on every call and replaces the previous reference.
        sharePopupWin = PopupWindow(this)
        with(sharePopupWin) {

            contentView = popUpView
            // Both sizes are MATCH_PARENT, so the popup covers the whole window behind the
            // trans_7f background.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isSplitTouchEnabled = false
            //设置非PopupWindow区域可触摸
            isOutsideTouchable = true
            //设置PopupWindow可触摸
            isTouchable = true
            setBackgroundDrawable(getDrawable(R.color.trans_7f))
        }

        // Set up as the popup is built, before it shows.
        run {

            // The cancel button shows a toast and dismisses the popup.
            val btnOk = popUpView.findViewById<Button>(R.id.cancel_btn)

            btnOk.setOnClickListener {

                toast("取消")
                sharePopupWin.dismiss()
            }
            val pop_layout = popUpView.findViewById<LinearLayout>(R.id.pop_parent)

            val itemClick = View.OnClickListener {
                when (it.id) {

                    R.id.share_browser -> {
                        toast("share_browser")
                    }
                    R.id.share_card -> {
                        toast("share_card")
                    }
                    R.id.share_link -> {
                        toast("share_link")
                    }
                    R.id.share_more -> {
                        toast("more")
                    }
                    R.id.share_pengyouquan -> {
                        toast("share_pengyouquan")
                    }
                    R.id.share_qq -> {
                        toast("share_qq")
                    }
                    R.id.share_wechat -> {
                        toast("share_wechat")
                    }
                    R.id.share_weibo -> {
                        toast("share_weibo")
                    }
                }

                // Runs after whichever branch matched, so a tap on the layout always closes the
                // popup.
                sharePopupWin.dismiss()
            }
            pop_layout.setOnClickListener(itemClick)
            for (id in arrayOf(R.id.share_browser, R.id.share_card, R.id.share_link, R.id.share_more,
                    R.id.share_pengyouquan, R.id.share_qq, R.id.share_wechat, R.id.share_weibo)) {
                popUpView.findViewById<View>(id).setOnClickListener(itemClick)
            }
        }

        // Anchored at the bottom of parent_layout with no offset.
        sharePopupWin.showAtLocation(findViewById<ConstraintLayout>(R.id.parent_layout), Gravity.BOTTOM, 0, 0)
    }

}
