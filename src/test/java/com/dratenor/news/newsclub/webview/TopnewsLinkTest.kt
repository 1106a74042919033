package com.dratenor.news.newsclub.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.backend.BackendServer
import com.dratenor.news.newsclub.detail.DetailWebActivity
import com.dratenor.news.newsclub.login.LoginActivity
import com.dratenor.news.newsclub.publish.PublishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TopnewsLinkTest : AppTest() {
    private val host = BackendServer.shared().url()

    private fun text(id: String) = (device.find(id)[0] as TextView).text.toString()
    /**
     * The shadow records every loadUrl argument, including javascript: URLs, so script calls to
     * the page can be checked the same way as page loads.
     */
    private fun loaded() = shadowOf(device.find("activity_webview")[0] as WebView).lastLoadedUrl

    @Test
    fun detailsLinkOpensWebDetailWithDanmuSwitchAndPublishAfterLogin() {
        // titleStr "地铁" percent-encoded, as a web page writes it
        device.step("view topnews://news/details?titleStr=%E5%9C%B0%E9%93%81&newsTitleId=2001&url=$host/h5/detail/2001")
        assertTrue(device.foreground is DetailWebActivity)
        assertEquals("地铁", text("title"))
        assertEquals("$host/h5/detail/2001", loaded())

        device.step("click danmu_swich")
        // The first click on the switch turns danmu off, and the screen tells the page by loading
        // a javascript: URL rather than reloading it.
        assertEquals("javascript:WEBJS_BOX.showDanmu(false)", loaded())

        device.step("click detailPublish")
        assertTrue(device.foreground is LoginActivity)
        // Publishing needs a login, so the publish screen opens only after the WeChat step. It
        // still carries the newsTitleId from the original link.
        device.step("wechat wx-code-101")
        val publish = device.foreground as PublishActivity
        assertEquals("2001", publish.intent.getStringExtra(PublishActivity.EXTRA_TITLEID_LEY))
    }

    @Test
    fun commonWebLinkOpensTheH5PageWithItsTitle() {
        device.step("view topnews://news/commonWeb?titleStr=Help&url=$host/h5/help")
        assertTrue(device.foreground is CommonWebViewActivity)
        assertEquals("Help", text("title"))
        assertEquals("$host/h5/help", loaded())
        val web = device.find("activity_webview")[0] as WebView
        assertFalse(web.settings.allowFileAccessFromFileURLs)
        // A link to another site goes to the browser; one on the same site stays, also after a
        // visit to another screen.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://other.example/page")
        device.waitFor(0)
        assertEquals("https://other.example/page", device.external.single().dataString)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "$host/h5/help/faq")
        device.step("start .ranklist.RankActivity")
        device.step("back")
        // The same-site link stayed in the WebView. Coming back from another screen must not
        // reload the url from the launching link.
        assertEquals("$host/h5/help/faq", loaded())
        device.step("click back")
        assertNull(device.foreground)
    }

    @Test
    fun linksWithTooFewParametersAnotherPathOrAnotherSchemeAreRefused() {
        // The url parameter is missing.
        device.step("view topnews://news/details?titleStr=a&newsTitleId=2001")
        assertEquals("参数错误，请重试", ShadowToast.getTextOfLatestToast())
        assertNull(device.foreground)

        // Without a news id the web detail closes.
        device.step("view topnews://news/details?titleStr=a&url=$host/h5/detail/2001&from=push")
        assertNull(device.foreground)

        // Only titleStr is missing here, and that is enough to refuse the link.
        device.step("view topnews://news/commonWeb?url=$host/h5/help")
        assertEquals("参数错误，请重试", ShadowToast.getTextOfLatestToast())
        assertNull(device.foreground)

        device.step("view topnews://news/other?titleStr=a&newsTitleId=2001&url=$host/h5/detail/2001")
        assertEquals("当前版本不支持，请升级到新版本", ShadowToast.getTextOfLatestToast())
        assertTrue(device.foreground !is DetailWebActivity && device.foreground !is CommonWebViewActivity)

        // A link passed to launch goes through the same routing as a link opened from outside.
        WebViewActivity.launch(device.foreground!!, "topnews://news/commonWeb?titleStr=Help&url=$host/h5/help")
        device.waitFor(0)
        assertTrue(device.foreground is CommonWebViewActivity)

        val other = Robolectric.buildActivity(WebViewActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/details?a=1&b=2&c=3"))).setup().get()
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast())
        assertTrue(other.isFinishing)
    }
}
