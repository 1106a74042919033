/*
 * Binding adapters that push layout-bound rows and header data into an OccupyListAdapter; if the
 * RecyclerView has no adapter yet, or one of another kind, the value is ignored.
 */
@file:JvmName("OccupyListAdapterKt")

package com.dratenor.news.newsclub.message.occupy

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.dratenor.news.newsclub.user.HeaderData
import com.dratenor.news.newsclub.user.ListItemBean

@BindingAdapter("occupyListData")
fun setOccupyListData(recyclerView: RecyclerView, list: List<ListItemBean>?){
    val adapter = recyclerView.adapter
    // Both adapters redraw the whole list, so changing either the header or the rows rebinds every
    // holder.
    if(adapter is OccupyListAdapter){
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }
}

@BindingAdapter(value = ["occupyHeaderListData"])
fun occupyHeaderListData(recyclerView: RecyclerView, data:HeaderData?){
    val adapter = recyclerView.adapter
    if(adapter is OccupyListAdapter){
        adapter.seListHeaderData(data)
        adapter.notifyDataSetChanged()
    }
}
