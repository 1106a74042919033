/*
 * Sets up process-wide services for the application. attachBaseContext installs MultiDex before
 * other code runs. onCreate then plants a Timber tree and initialises, in order, the shared
 * utilities, analytics, Hawk storage through SPManager, the Weibo SDK and AppManager. The class
 * also keeps a list of activities that callers add and remove by hand.
 */
package com.dratenor.news.newsclub.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import android.util.Log
import com.fenrinor.coin.log.CrashReportHandler
import com.quaveza.analytics.QTTEvent
import com.dratenor.news.framework.ApplicationUtil
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AuthInfo
import timber.log.Timber

class App : Application() {

    /**
     * Holds strong references to the added activities; entries leave only through
     * removeCurrentActivity or clear.
     */
    private val currentActivities = ArrayList<Activity>()

    /**
     * Forwards info-level and higher log calls to CrashReportHandler and drops verbose and debug
     * ones. Warnings and errors that carry a throwable are also reported as a warning or an error.
     * A null tag throws at the non-null assertion.
     */
    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }
            CrashReportHandler.log(priority, tag!!, message)
            if (t != null) {
                if (priority == Log.ERROR) {
                    CrashReportHandler.logError(t)
                } else if (priority == Log.WARN) {
                    CrashReportHandler.logWarning(t)
                }
            }
        }
    }


    fun addCurrentActivity(activity: Activity) {
        currentActivities.add(activity)
    }

    fun removeCurrentActivity(activity: Activity) {
        if (currentActivities.size > 0) {
            currentActivities.remove(activity)
        }
    }

    fun clear() {
        currentActivities.clear()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        ApplicationUtil.create(this)
        QTTEvent.init(this, true);
        SPManager.init(this)
        WbSdk.install(
            this,
            AuthInfo(
                this,
                "YOUR_WEIBO_APP_KEY",
                "http://www.baidu.com",
                "email,direct_messages_read,direct_messages_write," +
                        "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                        "follow_app_official_microblog," + "invitation_write"
            )
        );
        AppManager.init(this)
    }
}
