/*
 * Backs one row of the home list. The init block copies the item's like and unlike counts and
 * flags into observable fields, and the view binds to those fields. likeAction and unlikeAction
 * each check their flag first. If the flag allows it, they call ActionManager, and on success they
 * change the item and then push the new values back into the fields. The two navigation methods
 * both pass the item's news_title_id to DetailActivity.
 */
package com.dratenor.news.newsclub.home

import android.content.Context
import android.databinding.ObservableField

import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.detail.DetailActivity
import com.dratenor.news.newsclub.home.model.HomeIndexItem
import com.dratenor.news.newsclub.manager.ActionManager

/**
 *****************************************************************
 *
 * 首页列表项VM
 *
 * @description: 首页列表项VM
 ******************************************************************
 */
class HomeListIndexItemViewModel(context: Context, itemEntity: HomeIndexItem) : BaseViewModel() {

    val homeIndexItem = itemEntity

    val mContext = context

    val likeSuccessEvent = ObservableField<Boolean>(false)

    val likeNumber = ObservableField<String>()

    val unlikeNumber = ObservableField<String>()


    val unlikeSuccessEvent = ObservableField<Boolean>(false)

    /**
     * 首页列表Item的VM初始化
     */
    init {
        likeNumber.set(homeIndexItem.like)
        unlikeNumber.set(homeIndexItem.unlike)
        // The flag does two jobs: the view can show it, and likeAction reads it back as permission
        // to send a request.
        likeSuccessEvent.set(homeIndexItem.canLike)
        unlikeSuccessEvent.set(homeIndexItem.canUnLike())

    }


    /**
     * 点赞
     */
    fun likeAction() {
        // When the flag is false, no request is sent and only the tip toast appears.
        if (!likeSuccessEvent.get()!!) {
            mContext.toast(ResourceUtils.getString(R.string.like_action_tip))
        } else {
            ActionManager.like(homeIndexItem.news_title_id) { isSuccess, failedMsg ->
                if (!isSuccess) {
                    mContext.toast(failedMsg!!)
                } else {
                    // The item is marked before canLike is read again, so the field takes the
                    // item's new state. A second tap then shows the tip instead of calling again.
                    homeIndexItem.can_like = "0"
                    likeSuccessEvent.set(homeIndexItem.canLike)
                    // Counts are held as strings, so "12" becomes "13" here. A count that is not
                    // numeric would make toInt throw.
                    homeIndexItem.like = (homeIndexItem.like.toInt() + 1).toString()
                    likeNumber.set(homeIndexItem.like)
                }
            }
        }
    }

    /**
     * 踩一下
     */
    fun unlikeAction() {
        if (!unlikeSuccessEvent.get()!!) {
            mContext.toast(ResourceUtils.getString(R.string.unlike_action_tip))
        } else {
            ActionManager.unLike(homeIndexItem.news_title_id) { isSuccess, failedMsg ->
                if (!isSuccess) {
                    mContext.toast(failedMsg!!)
                } else {
                    // This mirrors likeAction: mark the item first, then read the flag again and
                    // bump the string count.
                    homeIndexItem.can_unlike = "0"
                    unlikeSuccessEvent.set(homeIndexItem.canUnLike())
                    homeIndexItem.unlike = (homeIndexItem.unlike.toInt() + 1).toString()
                    unlikeNumber.set(homeIndexItem.unlike)
                }
            }
        }
    }

    /**
     * 进入详情页并显示列表
     */
    fun detailWithTitleList() {
        // Uses the same id as toDetailDefaultStyle, but goes through the launcher that shows the
        // title list.
        DetailActivity.launchToDetailSHowList(mContext, homeIndexItem.news_title_id)
    }

    /**
     * 进入详情页
     */
    fun toDetailDefaultStyle() {
        DetailActivity.launchToDetail(mContext, homeIndexItem.news_title_id)
    }
}
