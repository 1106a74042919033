/*
 * Robolectric tests of the main screen's bottom tabs and its back-to-exit rule. mainScreen()
 * launches the app, waits 2500 ms and clicks normal_btn_cancel before returning the main screen.
 * The tab test also checks that Me sends a logged-out user to login and lands on Me after a WeChat
 * login.
 */
package com.dratenor.news.newsclub.main

import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MainTabsTest : AppTest() {
    private fun mainScreen(): MainActivity {
        device.launchApp()
        device.waitFor(2500)
        device.step("click normal_btn_cancel")
        return device.foreground as MainActivity
    }

    /**
     * single() throws unless exactly one view has this id.
     */
    private fun text(id: String) = (device.find(id).single() as TextView).text.toString()

    @Test
    fun tabsSwitchAndMeAsksForLoginThenShows() {
        val main = mainScreen()
        device.step("click message")
        assertEquals(R.id.message, main.dataBinding.bottomNavigation.selectedItemId)
        assertEquals("排行榜", text("appName"))

        device.step("click ucenter")
        assertTrue(device.foreground is LoginActivity)
        device.step("wechat wx-code-101")
        // Same instance: login returns to the existing main screen rather than opening a new one.
        assertTrue(device.foreground === main)
        assertEquals(R.id.ucenter, main.dataBinding.bottomNavigation.selectedItemId)
        assertEquals("林小川", text("mine_name"))

        device.step("click home")
        // Returning to Home leaves exactly one web view.
        assertEquals(1, device.find("fragment_webview").size)
    }

    @Test
    fun backTwiceExitsOnlyWithinTwoSeconds() {
        val main = mainScreen()
        device.step("click message")
        device.step("back")
        assertEquals("再按一次退出抢头条app", ShadowToast.getTextOfLatestToast())
        // The window is timed with System.currentTimeMillis, the wall clock here, not the looper's.
        Thread.sleep(2100)
        // Reset so the next check sees only a toast from this press.
        ShadowToast.reset()
        device.step("back")
        assertEquals("再按一次退出抢头条app", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        device.step("back")
        // The second press within the window leaves no activity in front.
        assertNull(device.foreground)
        assertTrue(main.isDestroyed)
    }
}
