/*
 * Data-binding adapters for the home list rows, each run when the layout attribute of the same
 * name is bound. Most copy the bound text straight into a TextView; one adds a fixed suffix to the
 * person count, one builds a styled count label, and one passes a list to the RecyclerView's
 * HomeIndexAdapter.
 */
@file:JvmName("HomeIndexAdapterKt")

package com.dratenor.news.newsclub.home

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.widget.TextView

import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.extension.appendFormat
import com.dratenor.news.newsclub.home.model.HomeIndexItem

@BindingAdapter("homeItemPerson")
fun setHomeItemPerson(textView: TextView, person: String?) {
    textView.text = person + "人抢头条"
}

@BindingAdapter("homeItemUnLike")
fun setHomeItemUnLike(textView: TextView, content: String?) {
    textView.text = content
}

@BindingAdapter("homeItemLike")
fun setHomeItemLike(textView: TextView, content: String?) {
    textView.text = content
}

@BindingAdapter("homeItemContent")
fun setHomeItemContent(textView: TextView, content: String?) {
    textView.text = content
}

@BindingAdapter("homeItemdefeat")
fun setHomeItemdefeat(textView: TextView, num: String) {
    // num must parse as an integer or parseInt throws. For example, "3" gives the label with 3 in
    // red, while "0" or a negative value takes the fixed fallback text.
    if (Integer.parseInt(num) > 0) {
        val sp = SpannableStringBuilder().apply {
            append("击败").appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_red), 1f, num)
            append("人")
        }
        textView.text = sp
    } else {
        textView.text = "无人挑战"
    }

}

@BindingAdapter("homeCreateTime")
fun setHomeCreateTime(textView: TextView, time: String?) {
    textView.text = time
}

@BindingAdapter("homeItemNick")
fun setHomeItemNick(textView: TextView, name: String?) {
    textView.text = name
}

@BindingAdapter("homeListData")
fun setHomeListData(recyclerView: RecyclerView, list: List<HomeIndexItem>) {
    // Acts only when a HomeIndexAdapter is already set on the RecyclerView; with any other
    // adapter, or with none, the list is ignored.
    recyclerView.adapter.let {
        if (it is HomeIndexAdapter)
            it.setData(list)
    }
}
