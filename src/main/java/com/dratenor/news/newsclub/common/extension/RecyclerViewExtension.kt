/*
 * Fires a callback when a RecyclerView stops scrolling with its bottom edge reached, for loading
 * the next page.
 */
package com.dratenor.news.newsclub.common.extension

import android.support.v7.widget.RecyclerView

inline fun RecyclerView.loadMore(crossinline loadMore: () -> Unit) {
    addOnScrollListener(object :RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Extent plus offset at or past range means the end is visible, e.g. 800 + 1200 >=
            // 2000.
            if (newState==RecyclerView.SCROLL_STATE_IDLE
                    &&  this@loadMore.computeVerticalScrollExtent() + this@loadMore.computeVerticalScrollOffset()
                    >= this@loadMore.computeVerticalScrollRange()){
                loadMore()
            }
        }
    })
}
