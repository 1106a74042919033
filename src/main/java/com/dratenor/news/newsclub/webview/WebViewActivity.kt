/*
 * Routes topnews deep links: parses the link's query into a key/value map, starts either the
 * detail screen or CommonWebViewActivity, and then finishes itself. launch targets this activity
 * directly and puts the URL in the intent data. launchDetail instead sends an implicit view
 * intent, which the system resolves from the URL. A link with another scheme or with too few query
 * pieces shows a toast and closes.
 */
package com.dratenor.news.newsclub.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.dratenor.news.newsclub.common.base.BaseWebViewActivity
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.detail.DetailWebActivity
import java.util.HashMap
import timber.log.Timber

class WebViewActivity : BaseWebViewActivity() {
    companion object {

        fun launch(context: Context, url: String) {
            // The explicit component means onCreate below receives any URL given here, whatever
            // its scheme, and rejects it there unless the scheme is topnews.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), context, WebViewActivity::class.java)
            context.startActivity(intent)
        }

        fun launchDetail(context: Context, url: String) {
            // No component is set, so which activity opens depends on the intent filters that
            // match the URL. If nothing matches, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }

        //scheme
        const val SCHEME = "topnews"

        /**
         * 头条新闻跳转详情页
         */
        const val SCHEME_PATH_DETAIL = "/details"

        /**
         * 头条包装h5通用webview页面
         */
        const val SCHEME_PATH_COMMONWEB = "/commonWeb"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            toast("暂无此数据")
            finish()
            return
        }
        val uri = intent.data
        // A link without a scheme fails this check too, since null never equals topnews.
        if (!TextUtils.equals(SCHEME, uri.scheme)) {
            toast("参数错误")
            finish()
            return
        }
        val url = uri.toString()
        Timber.i("url---------->" + url)
        val scheme = uri.scheme
        Timber.i("scheme---------->" + scheme)
        val host = uri.host
        Timber.i("host---------->" + host)
        // Uri reports -1 here when the link has no port.
        val port = uri.port
        Timber.i("port---------->" + port)
        val path = uri.path
        Timber.i("path---------->" + path)
        val paramsMap = HashMap<String, String>()
        val paramsArray0: List<String>
        val paramsArray1: List<String>
        val paramsArray2: List<String>
        // The path must match exactly, so a path like /details/ with a trailing slash falls
        // through to the last branch.
        if (path!!.contentEquals(SCHEME_PATH_DETAIL)) {
            val paramsArray = (uri.query ?: "").split("&")
            // At least three pieces are required because the first three are read by index below.
            if (paramsArray.size <= 2) {
                toast("参数错误，请重试")
                finish()
                return
            }
            val paramsStr0 = paramsArray[0]
            val paramsStr1 = paramsArray[1]
            val paramsStr2 = paramsArray[2]
            paramsArray0 = paramsStr0.split("=")
            // A piece without = is skipped. A piece like a=b=c keeps only a→b.
            if (paramsArray0.size >= 2) {
                paramsMap[paramsArray0[0]] = paramsArray0[1]
            }
            paramsArray1 = paramsStr1.split("=")
            if (paramsArray1.size >= 2) {
                paramsMap[paramsArray1[0]] = paramsArray1[1]
            }
            paramsArray2 = paramsStr2.split("=")
            if (paramsArray2.size >= 2) {
                paramsMap[paramsArray2[0]] = paramsArray2[1]
            }
            dispatchIntent(paramsMap)
        } else if (path.contentEquals(SCHEME_PATH_COMMONWEB)) {
            // Example: titleStr=News&url=page gives titleStr→News and url→page, which are the two
            // keys launchWeb copies into its intent. Any other keys are dropped there.
            val paramsArray = (uri.query ?: "").split("&")
            // Two pieces are required because the first two are read by index below.
            if (paramsArray.size <= 1) {
                toast("参数错误，请重试")
                finish()
                return
            }
            val paramsStr0 = paramsArray[0]
            val paramsStr1 = paramsArray[1]
            paramsArray0 = paramsStr0.split("=")
            if (paramsArray0.size >= 2) {
                paramsMap[paramsArray0[0]] = paramsArray0[1]
            }
            paramsArray1 = paramsStr1.split("=")
            if (paramsArray1.size >= 2) {
                paramsMap[paramsArray1[0]] = paramsArray1[1]
            }
            dispatchCommonIntent(paramsMap)
        } else {
            // Any other path only shows an upgrade hint.
            toast("当前版本不支持，请升级到新版本")
        }
    }

    /**
     * 去头条h5通用的webview页面
     * @param paramsMap HashMap<String, String>
     */
    private fun dispatchCommonIntent(paramsMap: HashMap<String, String>) {
        // Calling finish after starting the next screen removes this routing activity from the
        // back stack.
        CommonWebViewActivity.launchWeb(this, paramsMap)
        finish()
    }

    private fun dispatchIntent(paramsMap: HashMap<String, String>) {
        // The whole parsed map is handed to the detail screen.
        DetailWebActivity.launchWebDetail(this, paramsMap)
        finish()
    }
}
