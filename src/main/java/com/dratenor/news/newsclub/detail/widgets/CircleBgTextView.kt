/*
 * A compound LinearLayout that inflates circle_layout into itself and shows a text and an
 * indicator image over a circular background. The enabled flag picks the black or gray background
 * and whether the indicator is visible. The same flag decides whether click listeners get
 * attached. Child views are looked up in onFinishInflate, so setContent, enable and showIndicator
 * need that lookup to have run first.
 */
package com.dratenor.news.newsclub.detail.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R

class CircleBgTextView : LinearLayout{
    private lateinit var indicatorImg: ImageView
    var isEnable: Boolean = false
    private lateinit var indicatorContentTv: TextView
    private var showDown: Boolean = false


    /**
     * Inflates the children and marks the indicator as pointing down. No image is set until
     * showIndicator is called.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.circle_layout, this)
        showDown = true

    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Android calls this only when the view is inflated from XML. A view built in code must call
     * initVar itself before any lateinit field is used.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initVar()
    }

    fun setViewEnable(enable:Boolean) {
        isEnable = enable
        enable(enable)
    }



    /**
     * Changes only the look. Unlike setViewEnable, it leaves isEnable, and so whether click
     * listeners get attached, unchanged.
     */
    fun enable(isEnable: Boolean) {
        if (isEnable) {
            indicatorImg.visibility = View.VISIBLE
            setBackgroundDrawable(ResourceUtils.getResources().getDrawable(R.drawable.circle_black_bg))
        } else {
            indicatorImg.visibility = View.GONE
            setBackgroundDrawable(ResourceUtils.getResources().getDrawable(R.drawable.circle_gray_bg))
        }

    }

    // Click listeners are only attached while the view is enabled
    override fun setOnClickListener(l: OnClickListener?) {
        // A listener passed while disabled is dropped. Disabling later does not remove a listener
        // that is already attached, so setViewEnable(true) has to come before this call.
        if (isEnable) {
            super.setOnClickListener(l)
        }

    }

    fun initVar(){
        indicatorContentTv = findViewById<TextView>(R.id.content)
        indicatorImg = findViewById<ImageView>(R.id.indicator)
    }

    fun setContent(content:String){
        indicatorContentTv.text = content
    }

    fun showIndicator(showDown:Boolean){
        this.showDown = showDown
        if(showDown){
            indicatorImg.setImageResource(R.mipmap.indicator_down)
        }else{
            indicatorImg.setImageResource(R.mipmap.indicator_up)
        }
    }

    /**
     * Returns the last direction passed to showIndicator, which is true (down) right after
     * construction.
     */
    fun isShow(): Boolean {
        return showDown
    }

}
