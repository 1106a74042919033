package com.dratenor.news.newsclub.commentlist

import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.comment.CommentViewmodel
import com.dratenor.news.newsclub.login.Data
import com.dratenor.news.newsclub.login.LoginModel
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.manager.saveUserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentListTest : AppTest() {
    /** The texts of the received and the sent tab, in tab order. */
    private fun tabs(titleId: String): List<String?> {
        device.step("start .commentlist.CommentListTabActivity news_title_id=$titleId")
        val activity = device.foreground as CommentListTabActivity
        return activity.supportFragmentManager.fragments
                .map { (it as CommentListFragment).dataBinding.commentViewModel?.typeStr?.get() }
    }

    @Test
    fun receivedAndSentTabsListTheComments() {
        loginAs("wx-code-101", "101", "林小川")
        assertEquals(listOf("陈默: 换乘站还是有点绕\n周晓雨: 确实，终于不用挤公交了", ""), tabs("2001"))
    }

    @Test
    fun postedCommentShowsInTheSentTab() {
        loginAs("wx-code-101", "101", "林小川")
        val model = CommentViewmodel()
        model.doComment("好消息", "2005")
        device.settle()
        assertEquals(true, model.commentEvent.value)
        assertEquals(listOf("", "林小川: 好消息\n林小川: 恭喜恭喜！"), tabs("2005"))
    }

    @Test
    fun commentWithAStaleLoginGetsErrno1AndClearsTheLogin() {
        saveUserData(LoginModel(Data("101", "林小川", "", "tk-stale")))
        assertTrue(isLogin())
        val model = CommentViewmodel()
        model.doComment("好消息", "2005")
        device.settle()
        assertNull(model.commentEvent.value)
        assertFalse(isLogin())
    }
}
