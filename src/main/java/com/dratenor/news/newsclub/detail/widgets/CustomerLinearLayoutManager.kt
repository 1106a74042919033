package com.dratenor.news.newsclub.detail.widgets

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

/**
 * LinearLayoutManager whose vertical scrolling is off unless isScrollEnabled is set, so the list
 * scrolls with the page around it.
 */
class CustomerLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    var isScrollEnabled = false

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }
}
