/*
 * Binding adapter for "userPublishListData" that passes the list to PublishListDataAdapter's
 * setData and then refreshes it. When no such adapter is set, the list is ignored.
 */
@file:JvmName("PublishListAdapterKt")

package com.dratenor.news.newsclub.user.list

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.dratenor.news.newsclub.user.ListItemBean

@BindingAdapter("userPublishListData")
fun RecyclerView.setPublishListData(list:List<ListItemBean>){
    val adapter = this.adapter
    if(adapter is PublishListDataAdapter){
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }
}
