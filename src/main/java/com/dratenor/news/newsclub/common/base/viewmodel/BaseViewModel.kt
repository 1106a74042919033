/*
 * Base view model with a numeric page size and a needLoginEvent that subclasses can fire.
 */
package com.dratenor.news.newsclub.common.base.viewmodel

import android.arch.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val PAGE_SIZE = 20

    val needLoginEvent = SingleLiveEvent<Unit>()

}
