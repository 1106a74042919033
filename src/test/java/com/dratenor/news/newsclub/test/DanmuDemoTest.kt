package com.dratenor.news.newsclub.test

import android.view.ViewGroup
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DanmuDemoTest : AppTest() {
    private fun label() = (device.find("button3")[0] as TextView).text.toString()

    @Test
    fun wallShowsEntriesHidesAndShowsAndOpensTheSampleDialog() {
        device.step("start .test.TestActivity")
        device.waitFor(2500)
        val wall = device.find("danmuView")[0] as ViewGroup
        assertEquals(3, wall.childCount)
        assertEquals("小A：滚滚长江东逝水，浪花淘尽英雄~~", (wall.getChildAt(0) as TextView).text.toString())

        device.step("click button3")
        assertTrue(device.find("danmuView").isEmpty())
        assertEquals("显示弹幕", label())
        device.step("click button3")
        assertEquals(1, device.find("danmuView").size)
        assertEquals("隐藏弹幕", label())

        device.step("click basic_dialog")
        assertEquals("title", (device.find("md_title")[0] as TextView).text.toString())
        assertEquals("content", (device.find("md_content")[0] as TextView).text.toString())
    }
}
