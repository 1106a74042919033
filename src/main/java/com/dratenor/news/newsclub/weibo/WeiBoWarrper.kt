/*
 * Creates a Weibo single sign-on handler bound to the given activity.
 */
package com.dratenor.news.newsclub.weibo

import android.app.Activity
import com.sina.weibo.sdk.auth.sso.SsoHandler

object WeiBoWarrper {


    fun authFromWeibo(activity: Activity) {
        SsoHandler(activity)
    }
}
