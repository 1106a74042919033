package com.dratenor.news.newsclub.ranklist

import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.backend.BackendServer
import com.dratenor.news.newsclub.detail.DetailActivity
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.HttpParamsUtils
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RankListTabTest : AppTest() {

    private fun fragment(type: String) = (device.foreground as RankListTabActivity).supportFragmentManager.fragments
            .filterIsInstance<RankListFragment>().first { it.itemType == type }

    private fun rows(type: String) = fragment(type).dataBinding.rankRecyclerList.adapter.itemCount

    /** A signed call as the logged-in user, to shape the backend's data. */
    private fun post(path: String, vararg params: Pair<String, String>) {
        val form = FormBody.Builder()
        HttpParamsUtils.encryptParams(mapOf(*params)).forEach { (k, v) -> form.add(k, v) }
        ApiClient.client.newCall(Request.Builder().url(BackendServer.shared().url() + path).post(form.build()).build())
                .execute().close()
    }

    @Test
    fun periodTabsListTheirTitlesAndOpenADetail() {
        device.step("start .ranklist.RankListTabActivity")
        assertEquals(2, rows("day"))
        device.step("click rank_item")
        assertEquals("2008", (device.foreground as DetailActivity).intent.getStringExtra(DetailActivity.EXTRA_NEWSTITLEID_KEY))
        device.step("back")

        device.step("click slide_tab:1")
        assertEquals(5, rows("7day"))
        device.step("click slide_tab:2")
        assertEquals(8, rows("30day"))
        assertTrue(device.find("slide_tab")[2].isSelected)
    }

    @Test
    fun laterPagesAppendUntilAShortPageAndRefreshReplaces() {
        loginAs("wx-code-101", "101", "林小川")
        for (i in 1..21) post("/api/title/pub", "news_title_id" to "1001", "title" to "标题$i")
        device.step("start .ranklist.RankListTabActivity")
        assertEquals(20, rows("day"))

        device.step("scroll rank_recycler_list")
        assertEquals(23, rows("day"))
        device.step("scroll rank_recycler_list")
        assertTrue(ShadowToast.showedToast("暂无更多"))
        assertEquals(23, rows("day"))

        device.step("refresh swiperefresh")
        assertEquals(20, rows("day"))
    }

    @Test
    fun emptyFirstPageAndFailedCallShowTheirStates() {
        loginAs("wx-code-103", "103", "陈默")
        post("/api/uc/titledel", "news_title_id" to "2008")
        loginAs("wx-code-101", "101", "林小川")
        post("/api/uc/titledel", "news_title_id" to "2007")
        device.step("start .ranklist.RankListTabActivity")
        assertEquals(0, rows("day"))
        assertEquals("EMPTY", (device.find("empty_text")[0] as TextView).text.toString())

        // A period the server does not know makes the call fail.
        (device.foreground as RankListTabActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, RankListFragment.newInstance("year")).commitNow()
        device.waitFor(1)
        assertEquals("ERROR", (device.find("error_text")[0] as TextView).text.toString())
    }
}
