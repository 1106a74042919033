package com.dratenor.news.newsclub.publish

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.backend.BackendServer
import com.dratenor.news.newsclub.common.extension.canRefreshIndex
import com.dratenor.news.newsclub.detail.DetailWebActivity
import com.dratenor.news.newsclub.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PublishTest : AppTest() {
    private val host = BackendServer.shared().url()

    /** The shown TextView whose text is [text]. */
    private fun label(text: String): TextView {
        val found = ArrayList<TextView>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.toString() == text) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(device.foreground!!.window.decorView)
        return found.single()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun publishFromWebDetailShowsOtherTitlesThenTheResultScreen() {
        loginAs("wx-code-101", "101", "林小川")
        device.step("view topnews://news/details?titleStr=t&newsTitleId=2001&url=$host/h5/detail/2001")
        device.step("click detailPublish")
        assertTrue(device.foreground is PublishActivity)
        assertEquals(2, (device.find("publish_list_recycler")[0] as RecyclerView).adapter!!.itemCount)

        val title = "一条新闻多种看法".repeat(3) + "我的看法就这样"  // 31 chars
        device.step("type publish_input ${title.dropLast(1)}")
        label("30/30")
        device.step("click publish_button")

        val success = device.foreground as PublishSuccessActivity
        label(title.dropLast(1))
        label("林小川")
        assertTrue(success.canRefreshIndex())

        device.step("click publish_success_detail")
        val detail = device.foreground as DetailWebActivity
        assertEquals(title.dropLast(1), (device.find("title")[0] as TextView).text.toString())
        assertEquals(success.currentNewsId, detail.currentNewsId)
    }

    @Test
    fun emptyOverLongAndRefusedTitlesStayOnTheScreenWithTheirMessage() {
        device.step("start .publish.PublishActivity titleId_ley=2001")
        device.step("click publish_button")
        assertEquals("请输入标题", toast())

        device.step("type publish_input " + "字".repeat(31))
        val counter = label("31/30")
        assertEquals(device.foreground!!.resources.getColor(R.color.color_text_red), counter.currentTextColor)
        device.step("click publish_button")
        assertEquals("标题不能超过30个字", toast())
        assertTrue(device.foreground is PublishActivity)

        // logged out, the backend asks for a login
        device.step("type publish_input " + "字".repeat(30))
        assertEquals(device.foreground!!.resources.getColor(R.color.color_text_gray), label("30/30").currentTextColor)
        device.step("click publish_button")
        assertTrue(device.foreground is LoginActivity)
        device.step("wechat wx-code-101")

        // a title of spaces passes the length checks; the backend refuses it and says why
        assertTrue(device.foreground is PublishActivity)
        (device.find("publish_input")[0] as EditText).setText("   ")
        device.step("click publish_button")
        assertEquals("标题不能为空", toast())
        assertTrue(device.foreground is PublishActivity)
    }
}
