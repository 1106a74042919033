/*
 * Data-binding adapters that feed LikeListAdapter from the layout attributes "likeStatusList" and
 * "listHeaderData". When the RecyclerView has no adapter, or one of another type, the value is
 * dropped.
 */
@file:JvmName("LikeListAdapterKt")

package com.dratenor.news.newsclub.user.list

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.dratenor.news.newsclub.user.HeaderData
import com.dratenor.news.newsclub.user.ListItemBean

@BindingAdapter("likeStatusList")
fun RecyclerView.setUserLikeListData(list:List<ListItemBean>){
    val adapter = this.adapter
    if(adapter is LikeListAdapter){
        adapter.setData(list)
        // setData already notifies, so this repeats the refresh.
        adapter.notifyDataSetChanged()
    }
}

@BindingAdapter("listHeaderData")
fun RecyclerView.setHeaderListData(data:HeaderData?){
    val adapter = this.adapter
    if(adapter is LikeListAdapter){
        adapter.seListHeaderData(data)
        // Needed here, since seListHeaderData does not refresh on its own.
        adapter.notifyDataSetChanged()
    }
}
