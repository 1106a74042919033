/*
 * Shows the ranking page in an AdvancedWebView. onViewInflated sets the title, configures the web
 * view (settings, user agent, JS bridge and a custom client) and loads the ranking URL. onResume
 * resumes the view and loads the URL again, and onPause and onDestroy pass the lifecycle on to the
 * view. The empty listener methods exist only to satisfy AdvancedWebView.Listener. CustomWebClient
 * keeps https pages on the portal host inside the view and sends every other URL to an outside
 * activity.
 */
package com.dratenor.news.newsclub.home

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.common.js.JsInteration
import com.dratenor.news.newsclub.databinding.HomeTabRankFragmentBinding
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.webview.UASetting
import com.dratenor.news.newsclub.webview.updateWebViewCookie

import im.delight.android.webview.AdvancedWebView

import kotlinx.android.synthetic.main.home_tab_rank_fragment.*

/**
 *****************************************************************
 *
 * 榜单
 *
 * @description: 榜单
 ******************************************************************
 */
class HomeRankFragment : BaseFragment<HomeTabRankFragmentBinding>(), AdvancedWebView.Listener {

    override var viewId = R.layout.home_tab_rank_fragment

    lateinit var titleTv: TextView

    override fun onViewInflated() {
        // This reads the fragment's view, so it must run after inflation. The !! throws if appName
        // is not in the layout.
        initActionBar()
        // Registers this fragment for AdvancedWebView callbacks, which all land in the empty
        // overrides below.
        fragment_webview.setListener(this.activity, this)
        fragment_webview.webViewClient = CustomWebClient()
        fragment_webview.settings.apply {
            setJavaScriptEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            // General file access stays on, while the next line stops pages loaded from file URLs
            // from reaching other file URLs.
            setAllowFileAccess(true)
            allowFileAccessFromFileURLs = false
            builtInZoomControls = false//隐藏缩放按钮
            setSupportZoom(false)//禁止缩放
            displayZoomControls = false//隐藏webview缩放按钮
        }
        // 更换UA标志
        val ua = UASetting.formatUA(fragment_webview.settings.userAgentString)
        // The new user agent is built from the view's current default string, so it must be set
        // after that default exists.
        fragment_webview.settings.userAgentString = ua
        // Page scripts reach JsInteration only under this exact name, so a rename here must be
        // matched in the page.
        fragment_webview.addJavascriptInterface(JsInteration(), "qttJsControl")

        loadUrl()
    }

    override fun onResume() {
        super.onResume()
        fragment_webview?.onResume()
        // The page reloads on every resume, so the cookie and content follow any login change made
        // elsewhere.
        loadUrl()
    }

    // The cookie is written before loadUrl so the request carries it. When logged out, the cookie
    // is not refreshed.
    fun loadUrl() {
        //更新cookie
        if (isLogin()) updateWebViewCookie(context!!, "https://m.news-portal.example/index.html#/ranklist")
        // 分发webview链接
        fragment_webview?.loadUrl("https://m.news-portal.example/index.html#/ranklist")
    }

    override fun onPause() {
        super.onPause()
        fragment_webview?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is already gone when the fragment is destroyed with its activity.
        fragment_webview?.onDestroy()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {

    }


    override fun onExternalPageRequest(url: String?) {
    }


    override fun onPageFinished(url: String?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}

    fun initActionBar() {
        // The title view is found once and kept in the lateinit field.
        titleTv = view?.findViewById<TextView>(R.id.appName)!!
        titleTv.text = "排行榜"
    }

    private fun isPortalUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == "https" && uri.host == "m.news-portal.example"
    }

    inner class CustomWebClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            url?.let {
                try {
                    // These app schemes cannot load in a WebView, so they go to ACTION_VIEW.
                    if (it.startsWith("weixin://")
                        || it.startsWith("alipays://")
                        || it.startsWith("mailto://")
                        || it.startsWith("tel://")
                        || it.startsWith("dianping://")
                        || it.startsWith("topnews://")
                    ) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        // If no app handles the intent, startActivity throws. The catch then
                        // returns true, so the navigation is quietly dropped.
                        startActivity(intent)
                        return true
                    }
                    if (!isPortalUrl(it)) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                // Portal URLs are loaded into the same view by hand. Returning true stops the
                // WebView from also loading them itself.
                view!!.loadUrl(it)
                return true
            }
            // A null url returns false, which leaves the WebView to handle it the default way.
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }


}
