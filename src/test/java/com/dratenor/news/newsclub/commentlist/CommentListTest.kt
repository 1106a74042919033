/*
 * Logs in a seed user, opens the comment list from the message tab and checks two things: the
 * received tab starts selected, and the second tab switches the page's view model to sent. A final
 * back press returns to MainActivity.
 */
package com.dratenor.news.newsclub.commentlist

import android.support.v4.view.ViewPager
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentListTest : AppTest() {
    /** The tab titles with the selected one marked, and the text of the page shown. */
    private fun shown(): String {
        // A "*" marks the selected tab, so "*收到评论 发出评论" means the first tab is selected.
        val tabs = device.find("slide_tab").joinToString(" ") { (if (it.isSelected) "*" else "") + (it as TextView).text }
        val pager = device.find("viewpager")[0] as ViewPager
        // Gets the fragment at the pager's current page. Its typeStr reads "isSend" followed by
        // that page's flag.
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as CommentListFragment
        return tabs + " | " + page.dataBinding.commentViewModel?.typeStr?.get()
    }

    @Test
    fun commentRowOpensTheReceivedAndSentTabs() {
        loginAs("wx-code-101", "101", "林小川")
        device.launchApp()
        // Waits 2500 ms for launch before a fragment is picked.
        device.waitFor(2500)
        device.step("fragment .message.MessageFragment")
        device.step("click commenttab_layout")
        assertEquals("*收到评论 发出评论 | isSendfalse", shown())
        device.step("click slide_tab:1")
        assertEquals("收到评论 *发出评论 | isSendtrue", shown())
        device.step("click tab_back")
        assertTrue(device.foreground is MainActivity)
    }
}
