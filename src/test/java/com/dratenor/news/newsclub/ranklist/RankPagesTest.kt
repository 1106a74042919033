package com.dratenor.news.newsclub.ranklist

import android.webkit.WebView
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RankPagesTest : AppTest() {
    private fun text(id: String) = (device.find(id).single() as TextView).text.toString()

    @Test
    fun rankTabAndRankScreenAskForTheRankPages() {
        device.launchApp()
        device.waitFor(2500)
        device.step("click normal_btn_cancel")
        device.step("click message")
        assertEquals("排行榜", text("appName"))
        val tab = device.find("fragment_webview").single() as WebView
        assertEquals("https://m.news-portal.example/index.html#/ranklist", shadowOf(tab).lastLoadedUrl)
        // Portal links stay in the tab, others go to the browser.
        shadowOf(tab).webViewClient.shouldOverrideUrlLoading(tab, "https://m.news-portal.example/index.html#/news/1")
        shadowOf(tab).webViewClient.shouldOverrideUrlLoading(tab, "https://other.example/a.html")
        device.waitFor(0)
        assertEquals("https://m.news-portal.example/index.html#/news/1", shadowOf(tab).lastLoadedUrl)
        assertEquals(listOf("https://other.example/a.html"), device.external.map { it.dataString })

        device.step("click home")
        device.step("click toRankList")
        val rank = device.foreground as RankActivity
        assertEquals("排行榜", text("title"))
        assertTrue(device.find("share_action").isEmpty() && device.find("danmu_swich").isEmpty())
        assertEquals("https://m.news.example/index.html#/ranklist", shadowOf(rank.mWebView).lastLoadedUrl)
        device.step("click back")
        assertTrue(device.foreground is MainActivity)
    }
}
