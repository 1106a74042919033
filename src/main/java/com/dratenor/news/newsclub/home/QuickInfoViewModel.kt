/*
 * Holds the two text views of one quick-info row, found once from the given view, and fills them
 * from an InfoList item in updateView.
 */
package com.dratenor.news.newsclub.home

import android.view.View
import android.widget.TextView

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.home.model.InfoList

/**
 *****************************************************************
 *
 * 快报滚动VM
 *
 * @description: 快报滚动VM
 ******************************************************************
 */
class QuickInfoViewModel(view: View) {
    val root = view
    val contentTv: TextView
    val timeTv: TextView

    init {
        contentTv = root.findViewById(R.id.item_info)
        timeTv = root.findViewById(R.id.item_time)
    }

    fun updateView(item: InfoList) {
        // Nick and title are joined with a colon, so nick "A" and title "B" show "A:B". A null
        // part prints as "null".
        contentTv.text = "${item.nick}:${item.title}"
        timeTv.text = "${item.time}"
    }
}
