package com.dratenor.news.newsclub.home

import android.webkit.WebView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.common.extension.canRefreshIndex
import com.dratenor.news.newsclub.common.extension.setRefreshFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeIndexTest : AppTest() {
    private val index = "https://m.portal.example/index.html"
    private val article = "https://m.portal.example/news/1001.html"

    private fun homePage(): WebView {
        device.launchApp()
        device.waitFor(2500)
        device.step("click normal_btn_cancel")
        return device.find("fragment_webview").single() as WebView
    }

    /** A link tapped in the page, as the WebView hands it to the page's client. */
    private fun tap(web: WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)

    @Test
    fun homePageLoadsRefreshesAndReloadsAfterPublish() {
        val web = homePage()
        assertEquals(index, shadowOf(web).lastLoadedUrl)
        tap(web, article)
        assertEquals(article, shadowOf(web).lastLoadedUrl)
        device.step("refresh swiperefresh")
        assertEquals(index, shadowOf(web).lastLoadedUrl)

        // Leaving and coming back without a publish keeps the page the user is on.
        tap(web, article)
        device.step("click toRankList")
        device.step("back")
        assertEquals(article, shadowOf(web).lastLoadedUrl)

        // A publish sets the flag while Home is covered; on return Home reloads once.
        device.step("click toRankList")
        device.foreground!!.setRefreshFlag(true)
        device.step("back")
        assertEquals(index, shadowOf(web).lastLoadedUrl)
        assertFalse(device.foreground!!.canRefreshIndex())
    }

    @Test
    fun appLinksInHomePageGoToOtherApps() {
        val web = homePage()
        tap(web, "tel:10086")
        tap(web, "mailto:news@portal.example")
        tap(web, "https://other.example/page")
        device.waitFor(0)
        assertEquals(setOf("tel:10086", "mailto:news@portal.example", "https://other.example/page"),
                device.external.map { it.dataString }.toSet())
        assertEquals(index, shadowOf(web).lastLoadedUrl)
    }
}
