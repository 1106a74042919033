/*
 * Shows the splash layout for SPLASH_SHOW_TIME milliseconds, then opens MainActivity and finishes
 * itself. The delayed runnable is posted in onCreate and removed in onDestroy, so leaving the
 * splash early cancels the jump.
 */
package com.dratenor.news.newsclub.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.jumpTo
import com.dratenor.news.newsclub.databinding.SplashLayoutBinding

/**
 * 描    述：闪屏页
 */
class SplashActivity : BaseActivity() {

    private val mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SplashLayoutBinding>(this, R.layout.splash_layout)
        mHandler.postDelayed(mRunnable, SPLASH_SHOW_TIME)

    }

    private fun enterMain() {
        jumpTo(MainActivity::class.java)
        // Finishing removes the splash from the back stack, so it is not returned to from
        // MainActivity.
        finish()
    }

    companion object {
        const val SPLASH_SHOW_TIME = 2000L
    }

    private val mRunnable = Runnable {
        // The jump is skipped if the activity is already closing when the delay ends. Full-screen
        // is cleared before MainActivity starts.
        if (!isFinishing) {
            fullScreen(false)
            enterMain()
        }
    }

    override fun onDestroy() {
        mHandler.removeCallbacks(mRunnable)
        super.onDestroy()
    }

    private fun fullScreen(isFull: Boolean) {
        if (isFull) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
