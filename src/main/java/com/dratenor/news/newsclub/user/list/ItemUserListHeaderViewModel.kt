/*
 * Fills a like-list or unlike-list header once, at construction. When currentListType is true it
 * shows the like count with "人点赞", and when false the unlike count with "人点踩". Both modes show
 * nick and intro. A null headerData leaves all three text fields unset, and nothing here updates
 * them afterwards.
 */
package com.dratenor.news.newsclub.user.list

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.user.HeaderData

class ItemUserListHeaderViewModel(headerData:HeaderData?,currentListType:Boolean):BaseViewModel() {

    val currentType = ObservableBoolean(currentListType)

    val titleHeader = ObservableField<String>()

    val titleDetail = ObservableField<String>()
    
    val topListTimes = ObservableField<String>()

    init {
        if(currentListType){
            headerData?.let {

                titleHeader.set(it.nick)
                topListTimes.set("${it.like}人点赞")
                titleDetail.set(it.intro)
            }
        }else{
            headerData?.let {
                titleHeader.set(it.nick)
                topListTimes.set("${it.unlike}人点踩")
                titleDetail.set(it.intro)
            }
        }
    }

}
