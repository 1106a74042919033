package com.dratenor.news.newsclub.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.backend.BackendServer
import com.dratenor.news.newsclub.detail.DetailWebActivity
import com.dratenor.news.newsclub.publish.PublishSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class ShareTest : AppTest() {
    private val host = BackendServer.shared().url()

    /** WeChat is not installed here: its SDK logs that each request it was handed could not go out. */
    private fun wechatRequests() = ShadowLog.getLogs().count { it.msg.contains("sendReq failed") }

    /** Lets time pass until [done] holds; the thumbnail loads off the main thread. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; device.waitFor(100) }
        assertTrue(done())
    }

    private fun panelShown() = device.find("share_view_panel").isNotEmpty()

    @Test
    fun shareFromWebDetailToWeiboAndWeChatAndFromThePublishResult() {
        device.step("view topnews://news/details?titleStr=t&newsTitleId=2001&url=$host/h5/detail/2001")
        val detail = device.foreground as DetailWebActivity
        device.step("click share_action")
        assertTrue(panelShown())
        device.step("back")
        assertFalse(panelShown())
        assertTrue(device.foreground === detail)

        device.step("click share_action")
        device.step("click share_view_weibo")
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertFalse(panelShown())
        assertFalse(detail.getDialog()!!.isShowing)

        device.step("click share_action")
        device.step("click share_view_moments")
        waitUntil { wechatRequests() == 1 }
        assertFalse(detail.getDialog()!!.isShowing)

        device.step("click share_action")
        device.step("click share_view_other")
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())
        assertFalse(detail.getDialog()!!.isShowing)

        loginAs("wx-code-101", "101", "林小川")
        device.step("start .publish.PublishSuccessActivity extra_data_item_id=2001")
        device.step("click publish_success_share")
        assertTrue(panelShown())
        device.step("click share_view_wechat")
        waitUntil { wechatRequests() == 2 }
        assertTrue(device.foreground is PublishSuccessActivity)
    }

    @Test
    fun thumbnailThatFailsToLoadFallsBackToTheAppIconAndTheShareStillGoesOut() {
        device.step("view topnews://news/details?titleStr=t&newsTitleId=2001&url=$host/h5/detail/2001")
        val detail = device.foreground as DetailWebActivity

        var result: Pair<Boolean, Bitmap>? = null
        getBitmapFromUrl(detail, "$host/missing.png") { ok, bitmap -> result = ok to bitmap }
        waitUntil { result != null }
        assertFalse(result!!.first)
        val icon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(detail.resources, R.mipmap.ic_launcher), 120, 150, true)
        assertTrue(icon.sameAs(result!!.second))

        detail.shareModel.imgUrl = "$host/missing.png"
        device.step("click share_action")
        device.step("click share_view_wechat")
        waitUntil { wechatRequests() == 1 }
        assertEquals("加载失败，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(detail.getDialog()!!.isShowing)
    }
}
