package com.dratenor.news.newsclub.user

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.detail.DetailWebActivity
import com.dratenor.news.newsclub.user.list.LikeListAdapter
import com.dratenor.news.newsclub.user.list.UserLikeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserLikeListTest : AppTest() {
    private fun rows() = ((device.find("like_list_recycler")[0] as RecyclerView).adapter as LikeListAdapter).dataList

    @Test
    fun likeListPagesByLastIdAndOpensAnItem() {
        loginAs("wx-code-101", "101", "林小川")
        Seeding.like("wx-code-102", Seeding.publish("wx-code-101", 20))  // 25 likes on my titles
        device.launchApp()
        device.waitFor(2500)
        device.step("click ucenter")
        device.step("click like_info")
        assertTrue(device.foreground is UserLikeListActivity)
        assertEquals(20, rows().size)
        device.step("scroll like_list_recycler")
        assertEquals(25, rows().map { it.uid + "/" + it.news_title_id }.distinct().size)
        assertEquals(25, rows().size)

        val title = (device.find("article_title")[0] as TextView).text.toString()
        device.step("click article_title")
        assertTrue(device.foreground is DetailWebActivity)
        assertEquals(title, (device.find("title")[0] as TextView).text.toString())

        device.step("back")
        device.step("back")
        device.step("click unlike_info")
        assertEquals("陈默", rows().single().nick)
    }
}
