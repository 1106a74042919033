/*
 * View accessors of layout home_tab_rank_fragment, as the Kotlin Android Extensions plugin
 * generated them: each looks its view up by the same id name, and is null while the fragment has
 * no view.
 */
package kotlinx.android.synthetic.main.home_tab_rank_fragment

import android.support.v4.app.Fragment
import android.view.View
import com.dratenor.news.newsclub.R
import im.delight.android.webview.AdvancedWebView

val Fragment.fragment_webview
    get() = AdvancedWebView::class.java.cast(view?.findViewById<View>(R.id.fragment_webview))
