package com.dratenor.news.newsclub.message.occupy

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.detail.DetailWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OccupyListTest : AppTest() {
    @Test
    fun topListShowsMyTopTitlesAndOpensOne() {
        loginAs("wx-code-101", "101", "林小川")
        device.launchApp()
        device.waitFor(2500)
        device.step("click ucenter")
        device.step("click top_info")
        val adapter = (device.find("occupy_list_recycler")[0] as RecyclerView).adapter as OccupyListAdapter
        assertEquals("占领榜首2次", adapter.listHeaderData!!.top_desc)
        assertEquals(listOf("2004", "2001"), adapter.dataList.map { it.news_title_id })

        val title = (device.find("title_content")[0] as TextView).text.toString()
        device.step("click title_content")
        assertTrue(device.foreground is DetailWebActivity)
        assertEquals(title, (device.find("title")[0] as TextView).text.toString())
    }
}
