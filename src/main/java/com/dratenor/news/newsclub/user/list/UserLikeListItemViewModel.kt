/*
 * Wraps one ListItemBean for a bound list row and exposes the list type as an ObservableBoolean.
 * cellClick opens the item's cellJump target through WebViewActivity.launchDetail.
 */
package com.dratenor.news.newsclub.user.list

import android.content.Context
import android.databinding.ObservableBoolean
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.user.ListItemBean
import com.dratenor.news.newsclub.webview.WebViewActivity

class UserLikeListItemViewModel(context: Context, item: ListItemBean, currentType: Boolean) : BaseViewModel() {
    val itemEntity = item
    val currentListType = ObservableBoolean()
    val mContext = context

    init {
        currentListType.set(currentType)
    }

    fun cellClick() {
        WebViewActivity.launchDetail(mContext, itemEntity.cellJump)
    }
}
