/*
 * Robolectric tests of the two login paths reached from the Me tab while logged out. The WeChat
 * test clicks the button, delivers a code through the device driver, then checks the toasts, the
 * login screen's result, the return to MainActivity and the saved user and token. The Weibo test
 * checks the success toast and that a valid Weibo access token is stored.
 */
package com.dratenor.news.newsclub.login

import android.app.Activity
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.backend.BackendServer
import com.dratenor.news.newsclub.main.MainActivity
import com.dratenor.news.newsclub.manager.TK
import com.dratenor.news.newsclub.manager.userData
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    /** Me while logged out opens the login screen. */
    private fun openLogin(): LoginActivity {
        device.launchApp()
        device.waitFor(2500)
        device.step("click ucenter")
        return device.foreground as LoginActivity
    }

    @Test
    fun wechatCodeLogsInAndIsSaved() {
        val login = openLogin()
        device.step("click login_wechat")
        // The click alone ends in a toast and no login; login goes on only when the wechat step
        // delivers a code.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        device.step("wechat wx-code-102")
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(device.foreground is MainActivity)
        // Nickname and token must match the backend's seed entry for this code.
        assertEquals("周晓雨", userData!!.data.nick)
        assertEquals(BackendServer.shared().tokenFor("wx-code-102"), TK)
    }

    @Test
    fun weiboTokenIsKept() {
        val login = openLogin()
        device.step("click login_weibo")
        // Compared with the app's string resource, so rewording it does not break the test.
        assertEquals(login.getString(R.string.weibosdk_demo_toast_auth_success), ShadowToast.getTextOfLatestToast())
        assertTrue(AccessTokenKeeper.readAccessToken(RuntimeEnvironment.getApplication()).isSessionValid)
    }
}
