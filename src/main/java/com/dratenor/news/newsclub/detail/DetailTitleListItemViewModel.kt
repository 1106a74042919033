/*
 * Copies one TitleListEntity into observable strings that a list row binds to. The values are set
 * only once, in init, so later changes to the entity do not show until a new view model is built.
 */
package com.dratenor.news.newsclub.detail

import android.databinding.ObservableField

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel

class DetailTitleListItemViewModel(itemData : TitleListEntity, currentIndex:Int): BaseViewModel() {
    val itemEntity = itemData
    val likeNum = ObservableField<String>()
    val unlikeNum = ObservableField<String>()
    val commentNum = ObservableField<String>()
    val titleStr = ObservableField<String>()
    val timeStr = ObservableField<String>()
    val rankNum = ObservableField<String>()
    val name = ObservableField<String>()
    val avatar = ObservableField<String>()
    init{
        name.set(itemEntity.nick)
        // currentIndex is turned into text exactly as given, so 0 shows "0"; the caller decides
        // whether ranks start at zero or one.
        rankNum.set("" + currentIndex)
        timeStr.set(itemEntity.time)
        likeNum.set(itemEntity.like)
        unlikeNum.set(itemEntity.unlike)
        commentNum.set(itemEntity.comment)
        titleStr.set(itemEntity.title)
        avatar.set(itemEntity.avatar)
    }
}
