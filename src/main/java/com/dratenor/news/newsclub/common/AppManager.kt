package com.dratenor.news.newsclub.common

import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * Keeps the open activities, in the order they were created, so the app can close them all at
 * once when the user exits.
 */
object AppManager {

    private val activities = ArrayList<Activity>()

    fun init(app: Application) {
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun exitApp(context: Context) {
        ArrayList(activities).forEach { it.finish() }
        activities.clear()
        (context as? Activity)?.finish()
    }
}
