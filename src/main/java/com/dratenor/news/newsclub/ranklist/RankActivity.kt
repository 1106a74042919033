/*
 * Shows the ranking page in the base web-view screen: launch starts it, onCreate loads the page
 * after base setup, and initActionBar sets the bar title and hides its share and danmu controls.
 */
package com.dratenor.news.newsclub.ranklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseWebViewActivity

class RankActivity : BaseWebViewActivity() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, RankActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getActionBarLayout(): Int {
        return R.layout.detail_actionbar_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page address is fixed; launch puts no extras on the Intent, so this screen takes no
        // input from its caller.
        loadUrl("https://m.news.example/index.html#/ranklist")
    }

    override fun refreshSwitch(): Boolean {
        return false
    }

    override fun initActionBar() {
        super.initActionBar()
        val tv: TextView = findViewById(R.id.title)
        tv.text = "排行榜"
        val shareButton = findViewById<View>(R.id.share_action)
        val danmuButton = findViewById<View>(R.id.danmu_swich)
        shareButton.visibility = View.GONE
        danmuButton.visibility = View.GONE
    }

    /**
     * Takes a View so it fits a click-handler signature; finishing closes this screen and returns
     * to the previous one.
     */
    fun onBackAction(v: View) {
        finish()
    }
}
