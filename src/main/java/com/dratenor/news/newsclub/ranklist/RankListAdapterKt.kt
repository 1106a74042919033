/*
 * Data-binding adapters for the ranking-row attributes: most copy a string into a TextView, defeat
 * and person add fixed wording, and rankListData feeds the RecyclerView's adapter.
 */
@file:JvmName("RankListAdapterKt")

package com.dratenor.news.newsclub.ranklist

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.extension.appendFormat

@BindingAdapter("rankListItemNick")
fun TextView.setRankListItemNick(name: String?) {
    this.text = name
}

@BindingAdapter("rankListCreateTime")
fun TextView.setRankListCreateTime(time: String?) {
    this.text = time
}

@BindingAdapter("rankListItemdefeat")
fun TextView.setRankListItemdefeat(num: String) {

    // num must parse as an Int or parseInt throws; 12 yields the prefix, 12 appended through
    // appendFormat with the red text color, then the suffix, while 0 or below yields a fixed
    // message.
    if (Integer.parseInt(num) > 0) {
        val sb = SpannableStringBuilder().apply {
            append("击败").appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_red), 1.0f, num)
            append("人")
        }
        this.text = sb
    } else this.text = "无人挑战"

}

@BindingAdapter("rankListItemContent")
fun TextView.setRankListItemContent(content: String?) {
    this.text = content
}

@BindingAdapter("rankListItemLike")
fun TextView.setRankListItemLike(content: String?) {
    this.text = content
}

@BindingAdapter("rankListItemUnLike")
fun TextView.setRankListItemUnLike(content: String?) {
    this.text = content
}

@BindingAdapter("rankListItemPerson")
fun TextView.setRankListItemPerson(person: String?) {
    this.text = "$person" + "人抢头条"
}

@BindingAdapter("rankListData")
fun RecyclerView.setRankListData(list: List<RankListBean>) {

    val adapter = this.adapter
    // Lists reach the adapter only when it is a RankListAdapter; otherwise, or with no adapter set
    // yet, the data is dropped.
    if (adapter is RankListAdapter) {
        adapter.setData(list)
    }
}
