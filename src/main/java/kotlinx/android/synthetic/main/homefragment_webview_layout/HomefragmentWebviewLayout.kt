/*
 * View accessors of layout homefragment_webview_layout, as the Kotlin Android Extensions plugin
 * generated them: each looks its view up by the same id name, and is null while the fragment has
 * no view.
 */
package kotlinx.android.synthetic.main.homefragment_webview_layout

import android.support.v4.app.Fragment
import android.view.View
import android.widget.FrameLayout
import com.dratenor.news.framework.widgets.MultiSwipeRefreshLayout
import com.dratenor.news.newsclub.R
import im.delight.android.webview.AdvancedWebView

val Fragment.fragment_webview
    get() = AdvancedWebView::class.java.cast(view?.findViewById<View>(R.id.fragment_webview))

val Fragment.swiperefresh
    get() = MultiSwipeRefreshLayout::class.java.cast(view?.findViewById<View>(R.id.swiperefresh))

val Fragment.progress_view
    get() = FrameLayout::class.java.cast(view?.findViewById<View>(R.id.progress_view))

val Fragment.toRankList
    get() = View::class.java.cast(view?.findViewById<View>(R.id.toRankList))
