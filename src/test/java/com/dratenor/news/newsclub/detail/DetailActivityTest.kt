/*
 * Opens the detail screen for news title 2001 and walks through it in one test. It checks the
 * header texts and the two seeded danmu entries. Turning danmu off removes the container and the
 * saved switch state. The list button toggles a two-row ranked title list. A WeChat share toasts
 * and closes the popup. Publish opens PublishActivity.
 */
package com.dratenor.news.newsclub.detail

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.common.extension.isDanmuOpen
import com.dratenor.news.newsclub.publish.PublishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class DetailActivityTest : AppTest() {

    private fun text(id: String) = (device.find(id)[0] as TextView).text.toString()

    @Test
    fun articleTitleListDanmuSharePopupAndPublish() {
        device.step("start .detail.DetailActivity newsTitleId=2001")
        assertEquals("地铁通了，通勤时间砍掉一半", text("title"))
        assertEquals("城市地铁新线今日开通运营", text("option_title"))
        device.waitFor(1000)
        // After 1000 ms the room container holds one child per seeded entry: two.
        assertEquals(2, (device.find("danmaku_container_room")[0] as ViewGroup).childCount)

        device.step("click danmu_swich")
        assertTrue(device.find("danmaku_container").isEmpty())
        // The switch state read back from the activity is off as well, not just hidden.
        assertFalse(isDanmuOpen(device.foreground!!))

        device.step("click button_view")
        // Two rows, and the first rank label reads "1".
        assertEquals(2, (device.find("detail_title_recyclerlist")[0] as RecyclerView).adapter.itemCount)
        assertEquals("1", text("rank_num"))
        device.step("click button_view")
        // A second click on the same button closes the list again.
        assertTrue(device.find("detail_list_layout").isEmpty())

        device.step("click share_action")
        device.step("click share_wechat")
        // The toast text is the id name of the clicked item, and the popup is gone afterwards.
        assertEquals("share_wechat", ShadowToast.getTextOfLatestToast())
        assertTrue(device.find("pop_parent").isEmpty())

        // The list is opened again before detail_publish is clicked.
        device.step("click button_view")
        device.step("click detail_publish")
        assertTrue(device.foreground is PublishActivity)
    }
}
