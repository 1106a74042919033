/*
 * Tests the home tab against the seeded backend. The first test checks that a feed row and the
 * ticker item both open the detail for title 2008, and that the rank entry opens RankActivity. The
 * second test has a logged-in user like a row once. A second like only shows a tip. An unlike is
 * refused because that user's vote on the title is used. A refresh shows the server count.
 */
package com.dratenor.news.newsclub.home

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.detail.DetailActivity
import com.dratenor.news.newsclub.ranklist.RankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class HomeFragmentTest : AppTest() {

    private fun showHome() {
        device.launchApp()
        device.waitFor(2500)
        device.step("fragment .home.HomeFragment")
    }

    /**
     * The number is the second child of each vote layout, so "1" reads the count text, not the
     * icon.
     */
    private fun count(layout: String) = ((device.find(layout)[0] as ViewGroup).getChildAt(1) as TextView).text.toString()

    @Test
    fun rowsAndTickerOpenTheDetailAndTheRankPage() {
        showHome()
        assertEquals(4, (device.find("home_RecyclerView")[0] as RecyclerView).adapter.itemCount)
        assertEquals("陈默:降温十度，出门记得加衣", (device.find("item_info")[0] as TextView).text.toString())

        device.step("click home_item")
        // The row and the ticker item both carry title id 2008 in the detail intent extra.
        assertEquals("2008", (device.foreground as DetailActivity).intent.getStringExtra(DetailActivity.EXTRA_NEWSTITLEID_KEY))
        device.step("back")
        device.step("click quick_info_item")
        assertEquals("2008", (device.foreground as DetailActivity).intent.getStringExtra(DetailActivity.EXTRA_NEWSTITLEID_KEY))
        device.step("back")
        device.step("click home_rank_entry")
        assertTrue(device.foreground is RankActivity)
    }

    @Test
    fun likeCountsOnceThenTipAndFailedVoteKeepsCount() {
        loginAs("wx-code-101", "101", "林小川")
        showHome()
        // The seeded like count is 1; one like makes it 2.
        assertEquals("1", count("like_layout"))

        device.step("click like_layout")
        assertEquals("2", count("like_layout"))
        device.step("click like_layout")
        assertEquals("你已经赞过了", ShadowToast.getTextOfLatestToast())
        assertEquals("2", count("like_layout"))

        // The server takes one vote per user and title, so stepping on it now fails.
        device.step("click unlike_layout")
        assertEquals("已经投过票了", ShadowToast.getTextOfLatestToast())
        // The refused unlike leaves its count at 0.
        assertEquals("0", count("unlike_layout"))

        device.step("refresh swiperefresh")
        // After a reload from the server the like is still counted: 2.
        assertEquals("2", count("like_layout"))
    }
}
