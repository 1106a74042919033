package com.dratenor.news.newsclub.main

import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun splashShowsThenMainWithHomeSelected() {
        device.launchApp()
        assertTrue(device.foreground is SplashActivity)
        device.waitFor(2500)
        val main = device.foreground as MainActivity
        assertEquals(R.id.home, main.dataBinding.bottomNavigation.selectedItemId)
        assertEquals(1, device.find("fragment_webview").size)
    }
}
