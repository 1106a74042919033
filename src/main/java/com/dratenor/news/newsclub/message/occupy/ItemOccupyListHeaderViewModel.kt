/*
 * Turns an optional header record into observable strings for the list header: nick, top
 * description and intro are copied once at construction, and currentType starts false.
 */
package com.dratenor.news.newsclub.message.occupy

import android.databinding.ObservableField

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.user.HeaderData

class ItemOccupyListHeaderViewModel(item: HeaderData?) : BaseViewModel() {

    val currentType = ObservableField<Boolean>(false)

    val titleHeader = ObservableField<String>()
    val titleDetail = ObservableField<String>()
    val topListTimes = ObservableField<String>()

    init {
        // A null item leaves all three strings unset.
        if (item != null) {
            titleHeader.set(item.nick)
            topListTimes.set(item.top_desc)
            titleDetail.set(item.intro)
        }
    }

}
