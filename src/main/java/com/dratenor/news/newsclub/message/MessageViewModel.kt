/*
 * Holds the message screen's state for data binding. Click actions fire one-shot SingleLiveEvents
 * that the screen observes. The string count fields feed Boolean badge flags. Those flags are not
 * derived automatically: updateMessageView must be called after the counts change, and it passes
 * each count through adjustHasMessage.
 */
package com.dratenor.news.newsclub.message

import android.databinding.ObservableField
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent

// 消息
class MessageViewModel : BaseViewModel() {
    // 抢占列表
    val onTopListClickEvent = SingleLiveEvent<Unit>()
    // 点赞列表
    val onLikeClickEvent = SingleLiveEvent<Unit>()
    // 踩列表
    val onUnLikeClickEvent = SingleLiveEvent<Unit>()
    // 我的评论列表
    val onTabCommentClickEvent = SingleLiveEvent<Unit>()

    // 抢占列表消息条数字段
    val onTopListMessageNum = ObservableField<String>()
    // 点赞列表消息条数字段
    val onLikeMessageNum = ObservableField<String>()
    // 踩列表消息条数字段
    val onUnLikeMessageNum = ObservableField<String>()
    // 我的评论列表消息条数字段
    val onTabCommentMessageNum = ObservableField<String>()

    // 抢占列表消息提示
    val topListMessageViewNum = ObservableField<Boolean>()
    // 点赞列表消息提示
    val likeMessageViewNum = ObservableField<Boolean>()
    // 踩列表消息提示
    val unlikeMessageViewNum = ObservableField<Boolean>()
    // 我的评论列表消息提示
    val commentTabMessageViewNum = ObservableField<Boolean>()

    // 抢占列表
    fun onTopListClickAction() {
        onTopListClickEvent.call()
    }

    // 点赞列表
    fun onLikeClickAction() {
        onLikeClickEvent.call()
    }

    // 踩列表
    fun onUnLikeClickAction() {
        onUnLikeClickEvent.call()
    }

    // 我的评论列表
    fun onTabCommentClickAction() {
        onTabCommentClickEvent.call()
    }

    // 计算消息提示的显示，消息条数大于0，显示
    fun updateMessageView() {
        topListMessageViewNum.set(adjustHasMessage(onTopListMessageNum.get()))
        likeMessageViewNum.set(adjustHasMessage(onLikeMessageNum.get()))
        unlikeMessageViewNum.set(adjustHasMessage(onUnLikeMessageNum.get()))
        // onTabCommentMessageNum is never set in this class, so this flag stays false unless other
        // code sets that field.
        commentTabMessageViewNum.set(adjustHasMessage(onTabCommentMessageNum.get()))
    }

    // 判断消息条数是否大于0
    fun adjustHasMessage(msgNum: String?): Boolean {

        if (msgNum.isNullOrEmpty()) {
            return false
        }
        try {
            // For example, "3" gives true and "0" or "-1" gives false. Input such as "abc" or
            // "3.5" throws NumberFormatException, which is caught below and gives false.
            val msgIntNum = Integer.parseInt(msgNum)
            return msgIntNum > 0
        } catch (ex: NumberFormatException) {
            return false
        }

    }
}
