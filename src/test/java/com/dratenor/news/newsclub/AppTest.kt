package com.dratenor.news.newsclub

import com.dratenor.news.newsclub.backend.BackendServer
import com.dratenor.news.newsclub.driver.Device
import com.dratenor.news.newsclub.login.Data
import com.dratenor.news.newsclub.login.LoginModel
import com.dratenor.news.newsclub.manager.saveUserData
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the app's tests: the backend stand-in with its seed data, and the device driver.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var device: Device

    @Before
    fun startBackend() {
        BackendServer.shared().reset()
        device = Device()
    }

    /** Stores the seed user of [code] as logged in, as a finished login does. */
    fun loginAs(code: String, uid: String, nick: String) {
        saveUserData(LoginModel(Data(uid, nick, "", BackendServer.shared().tokenFor(code))))
    }
}
