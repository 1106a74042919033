package com.dratenor.news.newsclub.message

import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.user.list.UserLikeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageCentreTest : AppTest() {
    private fun badge(id: String) = device.find(id).map { (it as TextView).text.toString() }

    private fun showMessageCentre() {
        loginAs("wx-code-101", "101", "林小川")
        device.launchApp()
        device.waitFor(2500)
        device.step("fragment .message.MessageFragment")
    }

    @Test
    fun rowsShowTheRedDotCounts() {
        showMessageCentre()
        assertEquals(listOf("1"), badge("top_list_msg"))
        assertEquals(listOf("1"), badge("like_msg"))
    }

    @Test
    fun zeroOrMissingCountHidesTheBadgeAndOpeningARowClearsItsDot() {
        showMessageCentre()
        // unlikeList is "0" and the comment row has no red-dot key: no badge.
        assertTrue(badge("unlike_msg").isEmpty())
        assertTrue(badge("comment_tab_msg").isEmpty())

        device.step("click like_layout")
        assertTrue(device.foreground is UserLikeListActivity)
        device.step("back")
        assertTrue(badge("like_msg").isEmpty())
        assertEquals(listOf("1"), badge("top_list_msg"))
    }
}
