/*
 * Gives list view models a page counter, a page size held as text, and SingleLiveEvent fields for
 * list states.
 */
package com.dratenor.news.newsclub.common.base.viewmodel

open class BaseListViewModel<E> : BaseViewModel() {
    var pageIndex = 0
    val pageSize = "20"

    val noMoreData = SingleLiveEvent<Boolean>()
    val networkError = SingleLiveEvent<Boolean>()
    val emptyData = SingleLiveEvent<Boolean>()
    val refreshing = SingleLiveEvent<Boolean>()

    fun hasNoMoreData(list: MutableList<out E>): Boolean {
        // The page size is parsed each call; a page of 19 or fewer items ends paging.
        return list.size < Integer.parseInt(pageSize);
    }
}
