/*
 * Shows either an empty panel or an error panel with a message over a list, or hides itself and
 * both panels. The constructor inflates the panel layout and starts the view hidden.
 * onFinishInflate then looks up both panels, so the show and hide methods work only after it has
 * run.
 */
package com.dratenor.news.newsclub.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dratenor.news.newsclub.R

class ListStateView : LinearLayout {

    lateinit var emptyView : LinearLayout
    lateinit var errorView : LinearLayout

    override fun onFinishInflate() {
        super.onFinishInflate()
        emptyView = findViewById(R.id.empty_layout)
        errorView = findViewById(R.id.error_layout)
    }

    /**
     * defStyleAttr is unwrapped with !!, so passing null throws; the shorter constructors pass 0.
     */
    constructor(context : Context, attributeSet : AttributeSet?, defStyleAttr : Int?) : super(context, attributeSet, defStyleAttr!!) {
        inflate(context, R.layout.list_status_layout, this)
        visibility = View.GONE
    }

    constructor(context : Context, attributeSet : AttributeSet?) : this(context, attributeSet, 0) {

    }

    constructor(context: Context) : this(context, null) {

    }


    fun showEmpty(msg : String) {
        visibility = View.VISIBLE
        errorView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        var emptyText = emptyView.findViewById<TextView>(R.id.empty_text)
        emptyText.text = msg
    }

    fun showError(msg : String?) {
        visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        var errorText = errorView.findViewById<TextView>(R.id.error_text)
        errorText.text = msg
    }

    /**
     * Both panels are hidden too, so the next show call starts clean.
     */
    fun hideStatue() {
        visibility = View.GONE
        errorView.visibility = View.GONE
        emptyView.visibility = View.GONE
    }


}
