package com.dratenor.news.newsclub.common.extension

import android.support.annotation.ColorInt
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

fun SpannableStringBuilder.appendFormat(@ColorInt color: Int? = null, size: Float? = null, text: String?): SpannableStringBuilder {

    //扩展函数代码块中，this是接受者对象SpannableStringBuilder
    this.append(text ?: "")
    // Start is found after appending, so it covers only the new text; a null text appends nothing,
    // leaving start equal to end and any span empty.
    val start = this.length - (text?.length ?: 0)
    val end = this.length
    if (size != null) {
        this.setSpan(RelativeSizeSpan(size), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    if (color != null) {
        this.setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Returns the receiver so calls can be chained.
    return this
}
