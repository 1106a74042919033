/*
 * Builds a full-size share overlay by inflating share_view_layout into itself. It wires four
 * buttons to report their index and makes a tap on the mask hide the overlay and then detach it
 * from its parent. showView and hideView run 200 ms fade and slide animations and first tell
 * showShareViewListener the new visibility. Both listeners are optional: until they are set, the
 * null-safe calls drop clicks and visibility changes.
 */
package com.dratenor.news.newsclub.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.dratenor.news.newsclub.R

/**
 * Share panel that fills its parent: a dimmed mask with four targets sliding in from the bottom.
 * Item positions are 0 WeChat moments, 1 WeChat chat, 2 Weibo and 3 other.
 */
class ShareView(context: Context) : FrameLayout(context) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface ShowShareViewListener {
        fun showShareView(show: Boolean)
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var showShareViewListener: ShowShareViewListener? = null
    private val mask: View
    private val panel: View

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        LayoutInflater.from(context).inflate(R.layout.share_view_layout, this, true)
        mask = findViewById(R.id.share_view_mask)
        panel = findViewById(R.id.share_view_panel)
        val items = intArrayOf(R.id.share_view_moments, R.id.share_view_wechat, R.id.share_view_weibo, R.id.share_view_other)
        // The array index is the reported position, so the order of ids fixes the numbering in the
        // class comment.
        for (position in items.indices) {
            findViewById<View>(items[position]).setOnClickListener {
                onItemClickListener?.onItemClick(position)
            }
        }
        // A tap outside the panel closes it.
        mask.setOnClickListener {
            hideView(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
                // Detaching waits for the slide to end. The safe cast skips removal when the view
                // has no ViewGroup parent.
                override fun onAnimationEnd(animation: Animation?) {
                    (parent as? ViewGroup)?.removeView(this@ShareView)
                }
            })
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setShowShareViewListener(listener: ShowShareViewListener) {
        showShareViewListener = listener
    }

    fun showView() {
        showShareViewListener?.showShareView(true)
        mask.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 200 })
        // RELATIVE_TO_SELF 1f puts the panel one full panel height below its place; it slides up
        // to offset 0.
        panel.startAnimation(slide(1f, 0f))
    }

    /**
     * Slides the panel out; listener hears the panel animation, whose end is the moment to detach.
     */
    fun hideView(listener: Animation.AnimationListener) {
        showShareViewListener?.showShareView(false)
        // fillAfter keeps the mask faded and the panel below its place after the animation,
        // because the view stays attached until a listener removes it.
        mask.startAnimation(AlphaAnimation(1f, 0f).apply { duration = 200; fillAfter = true })
        panel.startAnimation(slide(0f, 1f).apply { fillAfter = true; setAnimationListener(listener) })
    }

    /**
     * X stays at 0; the Y values are fractions of the animated view's own height.
     */
    private fun slide(fromY: Float, toY: Float) = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY).apply { duration = 200 }
}
