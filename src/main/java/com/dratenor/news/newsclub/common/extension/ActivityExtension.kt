/*
 * Extensions on AppCompatActivity for starting activities and for showing one fragment at a time
 * in a container. singleShowFragment finds a fragment by tag and reuses it, or builds one from its
 * class name. One committed transaction then adds or shows that fragment and hides the other
 * listed fragments, and the private transact helper wraps begin and commit around that block.
 */
package com.dratenor.news.newsclub.common.extension

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity

fun AppCompatActivity.showToast(message: String) {
}

fun AppCompatActivity.findFragmentByTag(tag:String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}

fun <T : Fragment> AppCompatActivity.singleShowFragment(clazz: Class<T>,
                                                        frameId: Int,
                                                        bundle: Bundle? = null,
                                                        tag: String? = null){
    singleShowFragment(clazz.name,frameId,bundle,tag)
}
fun AppCompatActivity.singleShowFragment(clazzName: String,
                                         frameId: Int,
                                         bundle: Bundle? = null,
                                         tag: String? = null) {
    // The tag defaults to the class name, so repeated calls for one class reuse a single instance.
    val inTag = tag ?: clazzName
    val old = findFragmentByTag(inTag)
    val fragment = old ?: Fragment.instantiate(this, clazzName, bundle)
    supportFragmentManager.transact {
        // Captured before add or show runs, so the list holds only fragments that already exist.
        val last = supportFragmentManager
                .fragments
                .filter { it.isVisible || !it.isHidden }
        if (fragment != old) {
            bundle?.let { fragment.arguments = it }
            add(frameId, fragment, inTag)
        } else {
            show(fragment)
        }
        fragment.setMenuVisibility(true)
        fragment.userVisibleHint =true
        // Menu visibility and the user-visible hint are cleared on hidden fragments, so only the
        // shown one contributes menu items.
        last.filterNot { it == fragment }
                .forEach {
                    it.setMenuVisibility(false)
                    it.userVisibleHint =false
                    hide(it)
                }
    }
    // Runs the commit at once, so the fragment is attached by the time this returns.
    supportFragmentManager.executePendingTransactions()
}

private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().run {
        action()
        commit()
    }
}

fun <T : AppCompatActivity> AppCompatActivity.jumpTo(clazz: Class<T>) {
    val intent = Intent(this, clazz)
    startActivity(intent)
}
