package com.dratenor.news.newsclub.detail.widgets

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

/**
 * LinearLayoutManager whose vertical scrolling is off, so the list scrolls with the page around it.
 */
class CustomerLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
