/*
 * Hosts one full-screen WebView as a base screen that subclasses shape through overridable hooks
 * for the header layout, pull-to-refresh and the refresh action. onCreate picks a layout, inflates
 * the optional header, wires the swipe container, configures the WebView and its JavaScript
 * bridge, and registers the screen with AppManager; onDestroy removes it again. Page events from
 * the WebView listener show and hide a progress view and end any refresh spinner. CustomWebClient
 * decides which links stay inside the WebView, and loadUrl syncs cookies for logged-in users
 * before loading.
 */
package com.dratenor.news.newsclub.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.quaveza.analytics.UMengEvent
import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.framework.widgets.MultiSwipeRefreshLayout
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.AppManager
import com.dratenor.news.newsclub.common.js.JsInteration
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.webview.updateWebViewCookie
import com.dratenor.news.newsclub.webview.UASetting

import im.delight.android.webview.AdvancedWebView

abstract class BaseWebViewActivity : Activity(), AdvancedWebView.Listener {

    /**
     * Returns -1 to mean no header; any other value is a layout resource inflated into
     * layout_header during onCreate.
     */
    open fun getActionBarLayout(): Int {
        return -1
    }

    /**
     * Runs after the WebView and swipe container are wired but before the web client and settings
     * are applied.
     */
    open fun initActionBar() {}

    /**
     * Both are assigned in onCreate; reading them earlier throws because they are lateinit.
     */
    lateinit var mWebView: AdvancedWebView
    lateinit var mProgressView: View
    /**
     * Holds the latest loading dialog, replaced by showLoadDialog or setDialog; hideDialogLoading
     * only dismisses this instance.
     */
    private var dialog: MaterialDialog? = null

    /**
     * 下拉刷新时是否显示刷新图标，子类重写
     */
    open fun refreshSwitch(): Boolean {
        return false
    }

    /**
     * 关闭下拉刷新，子类重写
     */
    open fun disableRefresh(): Boolean = false

    /**
     * 初始化刷新方式
     */
    open fun initRefresh(): Unit {}

    /**
     * Expects the current layout to have a view with id parent that is a ViewGroup, or the cast
     * fails.
     */
    @SuppressLint("WrongViewCast")
    fun getRootView(): ViewGroup {
        return findViewById(R.id.parent) as ViewGroup
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whichever layout is chosen, the lines below look up progress_view, activity_webview and
        // swiperefresh in it.
        if (disableRefresh()) {
            setContentView(R.layout.activity_webview_container_withoutrefresh_layout)
        } else {
            setContentView(R.layout.activity_webview_container_layout)
        }
        if (getActionBarLayout() != -1) {
            val headerContainer = findViewById(R.id.layout_header) as FrameLayout
            // Inflated with attachToRoot false so the header keeps its own layout params, then
            // added to the container explicitly.
            val header = LayoutInflater.from(this).inflate(getActionBarLayout(), headerContainer, false)

            headerContainer.addView(header)
        }

        mProgressView = findViewById(R.id.progress_view)

        mWebView = findViewById(R.id.activity_webview) as AdvancedWebView
        mWebView.setListener(this, this)

        (findViewById(R.id.swiperefresh) as MultiSwipeRefreshLayout).setColorSchemeResources(R.color.swipe_color_1,
                R.color.swipe_color_2, R.color.swipe_color_3, R.color.swipe_color_4)
        (findViewById(R.id.swiperefresh) as MultiSwipeRefreshLayout).setSwipeableChildren(R.id.activity_webview)
        (findViewById(R.id.swiperefresh) as MultiSwipeRefreshLayout).setOnRefreshListener {
            (findViewById(R.id.swiperefresh) as MultiSwipeRefreshLayout).isRefreshing = refreshSwitch()
            // The spinner stays visible only when refreshSwitch returns true, and onPageFinished
            // then turns it off; what actually reloads is up to initRefresh.
            initRefresh()
        }
        (findViewById(R.id.swiperefresh) as MultiSwipeRefreshLayout).setOnChildScrollUpCallback { swipeRefreshLayout, view -> mWebView.scrollY > 0 }
        // The scroll callback reports that the child can scroll up whenever scrollY > 0, so a
        // downward swipe triggers refresh only at the top of the page.
        initActionBar()
        mWebView.webViewClient = CustomWebClient()

        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.allowFileAccessFromFileURLs = false
        mWebView.settings.builtInZoomControls = false
        mWebView.settings.setSupportZoom(false)
        mWebView.settings.displayZoomControls = false

        // Rewrites the existing default user agent through UASetting instead of replacing it.
        mWebView.settings.userAgentString = UASetting.formatUA(mWebView.settings.userAgentString)

        // Exposes a JsInteration instance to page scripts as the global qttJsControl object.
        mWebView.addJavascriptInterface(JsInteration(), "qttJsControl")

        // Paired with removeActivity in onDestroy.
        AppManager.addActivity(this)
    }

    fun getDialog(): MaterialDialog? = dialog

    fun setDialog(dialog: MaterialDialog?) {
        this.dialog = dialog
    }

    inner class CustomWebClient internal constructor() : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView handle a null URL itself.
            if (url == null) return false

            // 外部应用的协议和其他站点的链接交给系统处理，同站链接在当前 WebView 中打开
            try {
                // Each of these scheme prefixes is handed to whatever app resolves an ACTION_VIEW
                // intent for it.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")
                        || url.startsWith("mailto:") || url.startsWith("tel:")
                        || url.startsWith("dianping://") || url.startsWith("topnews://")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                // A link to another site opens outside the app, away from the JavaScript bridge.
                if (Uri.parse(url).host != Uri.parse(view!!.url ?: url).host) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
            } catch (e: Exception) {
                // Any exception here, such as no app resolving the intent, consumes the link so
                // nothing is loaded.
                return true
            }

            // Same-host links are loaded explicitly and true is returned, so navigation goes
            // through this WebView's loadUrl.
            view!!.loadUrl(url)
            return true
        }
    }

    protected fun showLoadDialog() {
        // Each call builds and shows a new indeterminate progress dialog and overwrites the
        // reference to any earlier one.
        dialog = MaterialDialog.Builder(this).content("加载中，请稍后...")
                .widgetColor(ResourceUtils.getResources().getColor(R.color.colorPrimary))
                .progress(true, 0).progressIndeterminateStyle(true).show()
    }

    protected fun hideDialogLoading() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }

    fun danmuwitch(isChecked: Boolean) {
        // The Boolean is concatenated into the script as the literal true or false.
        mWebView.loadUrl("javascript:WEBJS_BOX.showDanmu(" + isChecked + ")")
    }

    fun loadUrl(url: String) {
        // Cookies for the target URL are refreshed before loading only for a logged-in user.
        if (isLogin()) {
            updateWebViewCookie(this, url)
        }
        mWebView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
        UMengEvent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
        UMengEvent.onPause(this)
    }

    override fun onDestroy() {
        // The WebView is torn down and the screen unregistered before the superclass runs its own
        // destruction.
        mWebView.onDestroy()
        AppManager.removeActivity(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The library's onBackPressed steps back in page history and returns false when it can, so
        // the activity closes only when no history is left.
        if (mWebView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        mProgressView.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        mProgressView.visibility = View.GONE
        // The null check tolerates a layout without swiperefresh; the spinner is cleared after any
        // load, including one started by a refresh.
        if (findViewById<View>(R.id.swiperefresh) != null && (findViewById(R.id.swiperefresh) as MultiSwipeRefreshLayout).isRefreshing) {
            (findViewById(R.id.swiperefresh) as MultiSwipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * Errors, downloads and external page requests are ignored here; subclasses may override these
     * callbacks.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {

    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {

    }

    override fun onExternalPageRequest(url: String?) {

    }
}
