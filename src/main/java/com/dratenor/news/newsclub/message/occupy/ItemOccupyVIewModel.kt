/*
 * Backs one row of the occupy list: the constructor copies a ListItemBean's top, defeat and
 * occupy-icon fields into observables, and the click handlers either open the item's cellJump in
 * WebViewActivity or handle the share button. The share button has two modes chosen by isMine,
 * held in needDelete: on the user's own list it reports position and news_title_id to the supplied
 * callback, otherwise it fires shareEvent for an observer.
 */
package com.dratenor.news.newsclub.message.occupy

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.user.ListItemBean
import com.dratenor.news.newsclub.webview.WebViewActivity

class ItemOccupyVIewModel(context: Context,
                          item: ListItemBean,
                          showDialogListener: (Int, String) -> Unit,
                          position:Int,
                          isMine:Boolean) : BaseViewModel() {

    val itemEntity: ListItemBean
    val beatNum = ObservableField<String>()
    val topTime = ObservableField<String>()
    val needDelete = ObservableBoolean(isMine)
    val pos: Int
    val isShowOccupyIcon = ObservableBoolean(false)
    val shareEvent = SingleLiveEvent<Unit>()
    /**
     * Invoked with (pos, news_title_id) only when needDelete is true.
     */
    val showDialogAction = showDialogListener


    init {
        itemEntity = item
        pos = position
        if (itemEntity != null) {
            topTime.set(itemEntity.top_desc)
            isShowOccupyIcon.set(itemEntity.isOccupyTop)
            beatNum.set(itemEntity.defeat_desc)
        }
    }

    val mContext = context

    fun likeAction() {
    }


    fun unLikeAction() {
    }

    /**
     * Example: a row built with isMine false at position 4 calls shareEvent and never reaches the
     * callback.
     */
    fun shareAction() {
        if (needDelete.get()) {
           showDialogAction(pos, itemEntity.news_title_id)
        } else {
            shareEvent.call()
        }
    }

    fun onCellClick() {
        if (itemEntity != null) {
            WebViewActivity.launchDetail(mContext, itemEntity.cellJump)

        }
    }


}
