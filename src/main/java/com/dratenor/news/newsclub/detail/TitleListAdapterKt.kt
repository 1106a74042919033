/*
 * Binding adapters that push a list into a RecyclerView whose adapter is a TitleListAdapter; both
 * attribute names run the same logic, and any other adapter leaves the view unchanged.
 */
@file:JvmName("TitleListAdapterKt")

package com.dratenor.news.newsclub.detail

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

@BindingAdapter("detailTitleList")
fun setTitleListData(recyclerView: RecyclerView, list: List<TitleListEntity>) {
    // The type check also skips a RecyclerView that has no adapter set yet.
    if (recyclerView.adapter is TitleListAdapter) {
        var adapter = recyclerView.adapter as TitleListAdapter
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }
}

@BindingAdapter("publishTitleList")
fun setPublishTitleListData(recyclerView: RecyclerView, list: List<TitleListEntity>) {
    if (recyclerView.adapter is TitleListAdapter) {
        var adapter = recyclerView.adapter as TitleListAdapter
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }
}
