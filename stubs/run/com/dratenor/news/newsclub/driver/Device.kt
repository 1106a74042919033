/*
 * Stand-in for the device: runs the app on Robolectric the way a phone would. It launches
 * activities from intents (the launcher's, other apps', and the ones the app starts itself),
 * hands results back to the activity that asked, lets time pass and the main looper run, and waits
 * for the app's network calls. step() takes one driver step and screen() describes what is shown.
 */
package com.dratenor.news.newsclub.driver

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Checkable
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.extension.singleShowFragment
import com.dratenor.news.newsclub.http.ApiClient
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.WeakHashMap

class Device {
    private class Running(val controller: ActivityController<out Activity>, val intent: Intent, val parent: Activity?) {
        /** Covered by an activity started over it, as a phone pauses it. */
        var paused = false
    }

    private val stack = ArrayList<Running>()
    private val app = RuntimeEnvironment.getApplication()
    private var lastToast: CharSequence? = null
    /** The page each web view last loaded, kept while `javascript:` URLs run script in it. */
    private val pages = WeakHashMap<WebView, String>()
    /** Intents the app sent to other apps (browser, installer, Weibo...). */
    val external = ArrayList<Intent>()

    init {
        // A phone's shared storage is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    val foreground: Activity?
        get() = stack.lastOrNull()?.controller?.get()

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    fun launchApp() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launch(intent, null)
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent, parent: Activity?) {
        val info = app.packageManager.resolveActivity(intent, 0)
        if (info == null || info.activityInfo.packageName != app.packageName) {
            external.add(intent)
            return
        }
        // A copy gets the component, so the starter's record of the intent still matches its result.
        val resolved = if (intent.component == null) Intent(intent).setClassName(app.packageName, info.activityInfo.name) else intent
        val cls = Class.forName(info.activityInfo.name) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, resolved)
        stack.lastOrNull()?.takeIf { !it.paused }?.let { it.controller.pause(); it.paused = true }
        stack.add(Running(controller, intent, parent))
        controller.setup()
    }

    /** Runs the main looper and the app's pending work until nothing is left to do. */
    fun settle() {
        var quiet = 0
        var rounds = 0
        while (quiet < 3 && rounds++ < 400) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                launch(next, foreground)
                changed = true
            }
            for (running in ArrayList(stack).asReversed()) {
                val activity = running.controller.get()
                if (activity.isFinishing || activity.isDestroyed) {
                    stack.remove(running)
                    val result = shadowOf(activity)
                    running.parent?.takeIf { stack.any { s -> s.controller.get() === it } }?.let {
                        shadowOf(it).receiveResult(running.intent, result.resultCode, result.resultIntent)
                    }
                    if (!activity.isDestroyed) (if (running.paused) running.controller else running.controller.pause()).stop().destroy()
                    stack.lastOrNull()?.takeIf { it.paused }?.let { it.controller.resume(); it.paused = false }
                    changed = true
                }
            }
            val busy = ApiClient.client.dispatcher().runningCallsCount() > 0 ||
                    !shadowOf(Looper.getMainLooper()).isIdle
            if (changed || busy) {
                quiet = 0
                Thread.sleep(20)
            } else {
                quiet++
                Thread.sleep(10)
            }
        }
    }

    /** Lets [ms] of time pass on the device. */
    fun waitFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }

    private fun roots(): List<View> {
        val list = ArrayList<View>()
        foreground?.window?.decorView?.let { list.add(it) }
        dialog()?.window?.decorView?.let { list.add(it) }
        popup()?.contentView?.let { list.add(it) }
        return list.asReversed()
    }

    /** The dialog shown over the foreground activity, if any. */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf {
        var context = it.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        it.isShowing && context === foreground
    }

    private fun popup(): PopupWindow? =
            shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    private fun idName(view: View): String? =
            if (view.id <= 0) null
            else try { app.resources.getResourceEntryName(view.id) } catch (e: Exception) { null }

    /** The shown views whose id has the name [name], dialogs and popups first. */
    fun find(name: String): List<View> {
        val found = ArrayList<View>()
        roots().forEach { walk(it) { v -> if (idName(v) == name && v.isShown) found.add(v) } }
        return found
    }

    private fun walk(view: View, visit: (View) -> Unit) {
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    private fun one(spec: String): View {
        val name = spec.substringBefore(':')
        val index = spec.substringAfter(':', "0").toInt()
        return find(name).getOrNull(index) ?: throw IllegalArgumentException("no shown view $spec")
    }

    /** Carries out one driver step; see README for the step list. */
    fun step(line: String) {
        val parts = line.trim().split(" ", limit = 2)
        val arg = parts.getOrElse(1) { "" }
        when (parts[0]) {
            "click" -> click(arg)
            "type" -> (one(arg.substringBefore(' ')) as EditText).setText(arg.substringAfter(' ', ""))
            "back" -> back()
            "wait" -> waitFor(arg.toLong())
            "scroll" -> scroll(one(arg) as RecyclerView)
            "refresh" -> refresh(one(arg) as SwipeRefreshLayout)
            "start" -> start(arg)
            "view" -> launch(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE), null)  // another app sends it, no result goes back
            "fragment" -> (foreground as AppCompatActivity).singleShowFragment(arg.qualified(), R.id.view_container)
            "wechat" -> wechat(arg)
            else -> throw IllegalArgumentException("unknown step $line")
        }
        settle()
    }

    private fun String.qualified() = if (startsWith(".")) app.packageName + this else this

    private fun click(spec: String) {
        if (find(spec.substringBefore(':')).isEmpty()) {
            val id = app.resources.getIdentifier(spec, "id", app.packageName)
            val nav = ArrayList<View>().also { list -> roots().forEach { walk(it) { v -> if (v is BottomNavigationView) list.add(v) } } }
                    .map { it as BottomNavigationView }.firstOrNull { it.menu.findItem(id) != null }
                    ?: throw IllegalArgumentException("no shown view $spec")
            nav.selectedItemId = id
            return
        }
        var view = one(spec)
        // A tap lands on the nearest clickable view, as touch dispatch does (a counter's icon -> its row).
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun back() {
        val dialog = dialog()
        if (dialog != null) {
            dialog.onBackPressed()
            return
        }
        val activity = foreground ?: return
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    private fun scroll(list: RecyclerView) {
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        shadowOf(Looper.getMainLooper()).idle()
        list.scrollBy(0, 1_000_000)  // on to the very end: scrollToPosition may leave the last row partly below
        // A finger lifting after a drag: the list goes through dragging back to idle.
        val setState = RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.javaPrimitiveType)
        setState.isAccessible = true
        setState.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING)
        setState.invoke(list, RecyclerView.SCROLL_STATE_IDLE)
    }

    private fun refresh(layout: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        field.isAccessible = true
        layout.isRefreshing = true
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
    }

    private fun start(arg: String) {
        val words = arg.split(" ").filter { it.isNotEmpty() }
        val intent = Intent().setClassName(app.packageName, words[0].qualified())
        words.drop(1).forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        launch(intent, null)  // the system or another app starts it, no result goes back
    }

    /** WeChat answering the auth request: its entry activity gets a SendAuth.Resp with [code]. */
    private fun wechat(code: String) {
        val intent = Intent().setClassName(app.packageName, app.packageName + ".wxapi.WXEntryActivity")
        launch(intent, null)  // WeChat starts it, so no activity of the app waits for its result
        val resp = SendAuth.Resp()
        resp.code = code
        resp.errCode = 0
        (stack.last().controller.get() as IWXAPIEventHandler).onResp(resp)
    }

    /** What the screen shows: the foreground activity, its shown views, a dialog, the last toast. */
    fun screen(): String {
        val sb = StringBuilder()
        sb.append("activity: ").append(foreground?.javaClass?.name ?: "(none)").append('\n')
        foreground?.window?.decorView?.let { dump(it, sb) }
        dialog()?.let { d ->
            sb.append("dialog:\n")
            d.window?.decorView?.let { dump(it, sb) }
        }
        popup()?.let { p ->
            sb.append("popup:\n")
            dump(p.contentView, sb)
        }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) sb.append("toast: ").append(toast).append('\n')
        lastToast = toast
        external.forEach { sb.append("sent to another app: ").append(it).append('\n') }
        external.clear()
        return sb.toString()
    }

    /** The URL a web view last loaded (loadData's as its data: URL) and the last script it ran. */
    private fun web(view: WebView, sb: StringBuilder) {
        val shadow = shadowOf(view)
        val loaded = shadow.lastLoadedUrl
        if (loaded != null && !loaded.startsWith("javascript:")) pages[view] = loaded
        val url = pages[view] ?: shadow.lastLoadData?.let { "data:${it.mimeType},${it.data}".replace('\n', ' ').take(100) }
        val js = loaded?.takeIf { it.startsWith("javascript:") }?.removePrefix("javascript:") ?: shadow.lastEvaluatedJavascript
        if (url != null) sb.append("    url: ").append(url).append('\n')
        if (js != null) sb.append("    js: ").append(js).append('\n')
    }

    private fun dump(root: View, sb: StringBuilder) {
        walk(root) { v ->
            if (!v.isShown) return@walk
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id == null && text == null) return@walk
            sb.append("  ").append(id ?: "-").append(' ').append(v.javaClass.simpleName)
            if (text != null) sb.append(" \"").append(text.replace('\n', ' ')).append('"')
            if (v is Checkable && v.isChecked) sb.append(" [checked]")
            if (v.isSelected) sb.append(" [selected]")
            if (!v.isEnabled) sb.append(" [disabled]")
            sb.append('\n')
            if (v is WebView) web(v, sb)
        }
    }
}
