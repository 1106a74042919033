package com.dratenor.news.newsclub.user

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.user.list.PublishListDataAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UserFragmentTest : AppTest() {
    private fun openMe() {
        loginAs("wx-code-101", "101", "林小川")
        device.launchApp()
        device.waitFor(2500)
        device.step("click ucenter")
    }

    private fun text(id: String) = (device.find(id)[0] as TextView).text.toString()

    private fun shownIds() = ((device.find("publish_list_recycler")[0] as RecyclerView).adapter as PublishListDataAdapter)
            .dataList.map { it.news_title_id }

    @Test
    fun meShowsProfileAndMyTitlesAndDeletesOne() {
        openMe()
        assertEquals("林小川", text("mine_name"))
        assertEquals(listOf("2次", "5次", "1次"), listOf(text("top_time"), text("like_time"), text("unlike_time")))
        val sex = (device.find("mine_avatar")[0].parent as ViewGroup).getChildAt(1) as ImageView
        assertEquals(R.drawable.sex_male, shadowOf(sex.drawable).createdFromResId)
        assertEquals(listOf("2007", "2004", "2001"), shownIds())

        device.step("scroll publish_list_recycler")
        val title = text("title_content")
        device.step("click delete_text")
        device.step("click md_buttonDefaultPositive")
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, shownIds().size)
        assertFalse(device.find("title_content").any { (it as TextView).text == title })
    }

    @Test
    fun myTitlesPageByLastId() {
        val added = Seeding.publish("wx-code-101", 20).reversed()  // 23 titles in all, newest first
        openMe()
        assertEquals(added, shownIds())
        device.step("scroll publish_list_recycler")
        assertEquals(added + listOf("2007", "2004", "2001"), shownIds())
        device.step("scroll publish_list_recycler")
        assertEquals("暂无更多", ShadowToast.getTextOfLatestToast())
        // Back on Me, the first page replaces the list.
        device.step("click user_setting")
        device.step("back")
        assertEquals(added, shownIds())
    }
}
