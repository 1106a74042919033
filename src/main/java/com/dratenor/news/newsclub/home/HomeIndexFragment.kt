/*
 * Hosts the portal home page in an AdvancedWebView inside a swipe-to-refresh layout, with a button
 * that opens the rank list. onViewInflated configures the WebView and loads the index page; a
 * swipe, or a resume while the shared refresh flag is set, loads it again. Lifecycle calls are
 * forwarded to the WebView, and the listener callbacks show or hide the progress view and stop the
 * refresh spinner.
 */
package com.dratenor.news.newsclub.home

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.common.extension.canRefreshIndex
import com.dratenor.news.newsclub.common.extension.setRefreshFlag
import com.dratenor.news.newsclub.common.js.JsInteration
import com.dratenor.news.newsclub.databinding.HomefragmentWebviewLayoutBinding
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.ranklist.RankActivity
import com.dratenor.news.newsclub.webview.updateWebViewCookie
import com.dratenor.news.newsclub.webview.UASetting

import im.delight.android.webview.AdvancedWebView

import kotlinx.android.synthetic.main.homefragment_webview_layout.*

import timber.log.Timber

class HomeIndexFragment : BaseFragment<HomefragmentWebviewLayoutBinding>(),
        AdvancedWebView.Listener {


    override var viewId: Int = R.layout.homefragment_webview_layout

    override fun onViewInflated() {
        toRankList.setOnClickListener {
            RankActivity.launch(context!!)
        }
        // Registers this fragment for the AdvancedWebView callbacks below, which drive the
        // progress view and the swipe spinner.
        fragment_webview.setListener(activity, this)
        fragment_webview.webViewClient = CustomWebClient()
        val webSettings = fragment_webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.setBuiltInZoomControls(false)
        webSettings.setSupportZoom(false)
        webSettings.displayZoomControls = false
        fragment_webview.settings.userAgentString = UASetting.formatUA(fragment_webview.settings.userAgentString)
        // Page scripts reach a JsInteration instance through the global name qttJsControl.
        fragment_webview.addJavascriptInterface(JsInteration(), "qttJsControl")
        swiperefresh.setColorSchemeResources(R.color.swipe_color_1, R.color.swipe_color_2, R.color.swipe_color_3, R.color.swipe_color_4)
        swiperefresh.setSwipeableChildren(R.id.fragment_webview)
        swiperefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                initRefresh()
            }
        })
        fragment_webview.settings.domStorageEnabled = true
        fragment_webview.settings.allowFileAccess = true
        fragment_webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        loadUrl("https://m.portal.example/index.html")

    }

    private fun initRefresh() {
        loadUrl("https://m.portal.example/index.html")
    }

    /**
     * Skips the load when the synthetic lookup finds no WebView, for example after the view is
     * torn down. For a logged-in user, the cookie is updated for this exact URL before the request
     * goes out.
     */
    fun loadUrl(url: String) {
        if (fragment_webview != null) {
            if (isLogin()) {
                updateWebViewCookie(context!!, url)
            }
            fragment_webview.loadUrl(url)
        }
    }


    override
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        fragment_webview.onActivityResult(requestCode, resultCode, intent)
    }

    override
    fun onResume() {
        super.onResume()
        fragment_webview.onResume()
        // The flag lives behind the context and is cleared right after the reload, so each time it
        // is set, only the next resume reloads.
        if (context!!.canRefreshIndex()) {
            Timber.i("========>canRefreshIndex  true")
            loadUrl("https://m.portal.example/index.html")
            context!!.setRefreshFlag(false)
        } else {
            Timber.i("========>canRefreshIndex false")
        }
    }

    override
    fun onPause() {
        super.onPause()
        fragment_webview.onPause()
    }

    override
    fun onDestroy() {
        // The WebView can already be gone with the view, so it is checked before cleanup.
        if (fragment_webview != null) {
            fragment_webview.onDestroy()
        }
        super.onDestroy()
    }

    private fun isPortalUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // Scheme and host must match exactly. For example, http on the same host, or any subdomain
        // of it, counts as off-portal.
        return uri.scheme == "https" && uri.host == "m.portal.example"
    }

    inner class CustomWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

        }

        /**
         * Every non-null URL returns true, so the WebView never follows a link by itself. App
         * schemes and off-portal links go to the system through ACTION_VIEW, and portal links are
         * loaded in this same WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, urlNewString: String?): Boolean {
            if (urlNewString == null) {
                return false
            }
            try {
                if (urlNewString.startsWith("weixin://") //微信
                        || urlNewString.startsWith("alipays://") //支付宝
                        || urlNewString.startsWith("mailto:") //邮件
                        || urlNewString.startsWith("tel:")//电话
                        || urlNewString.startsWith("dianping://")//大众点评
                        || urlNewString.startsWith("topnews://")//头条
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString))
                    startActivity(intent)
                    return true
                }
                // Links off the portal open outside the app, so the bridge serves portal pages only.
                if (!isPortalUrl(urlNewString)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString)))
                    return true
                }
            } catch (localThrowable: Exception) {
                return true
            }

            // Loads directly on the WebView rather than through the fragment's loadUrl, so in-page
            // navigation skips the cookie update.
            view!!.loadUrl(urlNewString)
            return true
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        progress_view.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        // The page can finish after the view is gone, so both views are null-checked.
        if (progress_view != null) {
            progress_view.visibility = View.GONE
        }
        if (null != swiperefresh) {
            swiperefresh.isRefreshing = false
        }
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {

    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {

    }

    override fun onExternalPageRequest(url: String?) {

    }
}
