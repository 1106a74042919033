/*
 * Runs one session end to end. A logged-in launch must put the TK cookie on the home page URL. The
 * settings screen, reached from ucenter, must show version V1.1.1. Logout must show a toast,
 * return to the same MainActivity on its home tab with one fragment_webview, clear the login state
 * and leave no cookie at all for that URL.
 */
package com.dratenor.news.newsclub.user.setting

import android.webkit.CookieManager
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.main.MainActivity
import com.dratenor.news.newsclub.manager.isLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SettingTest : AppTest() {
    @Test
    fun settingsShowVersionAndLogOutBackToHome() {
        val home = "https://m.portal.example/index.html"
        loginAs("wx-code-101", "101", "林小川")
        device.launchApp()
        device.waitFor(2500)
        device.step("click normal_btn_cancel")
        val main = device.foreground as MainActivity
        assertTrue(CookieManager.getInstance().getCookie(home).contains("TK=tk-101"))

        device.step("click ucenter")
        device.step("click user_setting")
        assertTrue(device.foreground is SettingActivity)
        assertEquals("V1.1.1", (device.find("setting_version").single() as TextView).text.toString())

        device.step("click setting_logout")
        assertEquals("退出登陆成功", ShadowToast.getTextOfLatestToast())
        // This checks identity, not type: logout must return to the activity found before settings
        // were opened, not start a new MainActivity.
        assertTrue(device.foreground === main)
        assertEquals(R.id.home, main.dataBinding.bottomNavigation.selectedItemId)
        assertEquals(1, device.find("fragment_webview").size)
        assertFalse(isLogin())
        assertNull(CookieManager.getInstance().getCookie(home))
    }
}
