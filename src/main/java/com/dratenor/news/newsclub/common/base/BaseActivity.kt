/*
 * Base screen that registers each activity with AppManager for its lifetime and reports resume and
 * pause to UMengEvent. It also shows and hides a single tracked indeterminate loading dialog.
 */
package com.dratenor.news.newsclub.common.base

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.quaveza.analytics.UMengEvent
import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.AppManager

open class BaseActivity : AppCompatActivity() {
    var dialog: MaterialDialog? = null

    override fun onResume() {
        super.onResume()
        UMengEvent.onResume(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and removed in onDestroy before super, so AppManager
        // holds the activity only between those two calls.
        AppManager.addActivity(this)
    }

    override fun onDestroy() {
        AppManager.removeActivity(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        UMengEvent.onPause(this)
    }

    //显示加载动画
    fun showLoadDialog() {
        // Each call builds a new dialog and overwrites the reference, so hideDialogLoading can
        // dismiss only the most recently shown one.
        dialog = MaterialDialog.Builder(this)
                .content("加载中，请稍后...")
                .widgetColor(ResourceUtils.getResources().getColor(R.color.colorPrimary))
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .show()
    }

    //隐藏加载动画
    fun hideDialogLoading() {
        // Does nothing when no dialog was created or it is no longer showing. The reference is
        // kept after dismissal.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}
