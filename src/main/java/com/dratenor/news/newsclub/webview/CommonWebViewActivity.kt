/*
 * Shows one web page in this activity, with its title in the action bar and its URL both passed in
 * as intent extras. launchWeb copies the title and URL from a string map into the extras under the
 * two keys below. Then initActionBar puts the title into the bar, while onCreate and onResume read
 * the URL and pass it to the base class's loadUrl.
 */
package com.dratenor.news.newsclub.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseWebViewActivity
import java.util.HashMap

class CommonWebViewActivity : BaseWebViewActivity() {
    companion object {
        /**
         * Only the two keys below are copied from the map. A key missing from the map stores a
         * null extra, so getStringExtra later returns null for it.
         */
        fun launchWeb(context: Context, paramsmap: HashMap<String, String>) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra(PARAMS_KEY_TITLESTR, paramsmap[PARAMS_KEY_TITLESTR])
            intent.putExtra(PARAMS_KEY_WEB_URL, paramsmap[PARAMS_KEY_WEB_URL])
            context.startActivity(intent)
        }

        /**
         * 标题
         */
        const val PARAMS_KEY_TITLESTR = "titleStr"

        /**
         * 地址
         */
        const val PARAMS_KEY_WEB_URL = "url"
    }

    lateinit var titleTv: TextView

    override fun getActionBarLayout(): Int = R.layout.webview_actionbar_layout

    override fun initActionBar() {
        super.initActionBar()
        // titleTv is set only when the base class runs the action bar setup. Reading it before
        // that throws, because the property is lateinit.
        titleTv = findViewById(R.id.title)
        titleTv.text = intent.getStringExtra(PARAMS_KEY_TITLESTR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(PARAMS_KEY_WEB_URL)
        loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        val url = intent.getStringExtra(PARAMS_KEY_WEB_URL)
        // Only a web view with no page yet loads it, so coming back keeps the page the user is on.
        if (mWebView.url == null) loadUrl(url)
    }
    /**
     * Takes a View so a layout can bind it as a click handler. It just closes the screen.
     */
    fun onBackAction(v: View) {
        finish()
    }
}
