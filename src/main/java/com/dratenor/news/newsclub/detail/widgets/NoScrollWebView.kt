package com.dratenor.news.newsclub.detail.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView measured to its full content height, so it does not scroll by itself inside a scroll
 * view.
 */
class NoScrollWebView : WebView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
