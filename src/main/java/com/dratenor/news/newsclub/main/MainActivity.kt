/*
 * Hosts the bottom navigation and swaps the home, rank and user fragments into one container.
 * onCreate binds a MainViewModel, selects home only on a fresh start, requests update info and
 * observes three events. Menu clicks choose the fragment, launchLogin opens LoginActivity for a
 * result, and updateInfo hands its data to UpdateManager. After a logout, onResume sends the
 * screen back to home once. The back key must be pressed twice within two seconds to exit.
 */
package com.dratenor.news.newsclub.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.content.Intent
import android.view.KeyEvent
import com.quaveza.analytics.QTTEvent
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.AppManager
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.resetBottomMenuView
import com.dratenor.news.newsclub.common.extension.resetShifting
import com.dratenor.news.newsclub.common.extension.runOnBind
import com.dratenor.news.newsclub.common.extension.singleShowFragment
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.common.extension.isLoginOut
import com.dratenor.news.newsclub.common.extension.setloginOut
import com.dratenor.news.newsclub.databinding.ActivityMainBinding
import com.dratenor.news.newsclub.home.HomeIndexFragment
import com.dratenor.news.newsclub.home.HomeRankFragment
import com.dratenor.news.newsclub.login.LoginActivity
import com.dratenor.news.newsclub.main.update.UpdateEntity
import com.dratenor.news.newsclub.main.update.UpdateManager
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.user.UserFragment

class MainActivity : BaseActivity() {

    lateinit var dataBinding: ActivityMainBinding
    private var mExitTime: Long = 0
    private lateinit var updateManager: UpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main).apply {
            mainViewModel = MainViewModel()
        }

        dataBinding.runOnBind {
            dataBinding.bottomNavigation.apply {
                resetShifting()
                resetBottomMenuView(this, 28)
                // When a saved state exists the restored selection is kept, so recreating the
                // activity does not jump back to home.
                if (null==savedInstanceState) {
                    this.selectedItemId = R.id.home
                }
            }

        }

        dataBinding.mainViewModel?.apply {
            requestUpdateInfo()
            observe(context = this@MainActivity, liveData = clickId) {
                // Ids not listed here are ignored; clickId only receives items that
                // MainViewModel.onMenuClick let through.
                when (it?.itemId) {
                    R.id.home -> {
                        singleShowFragment(HomeIndexFragment::class.java, R.id.view_container)
                    }
                    R.id.message -> {
                        singleShowFragment(HomeRankFragment::class.java, R.id.view_container)
                    }
                    R.id.ucenter -> {
                        singleShowFragment(UserFragment::class.java, R.id.view_container)
                    }
                }
            }

            observe(context = this@MainActivity,liveData = launchLogin){
                LoginActivity.launchForResult(this@MainActivity,false,EXTRA_CODE_FROM_LOGIN)
            }

            observe(context = this@MainActivity,liveData = updateInfo){
                // Only a non-null data field starts the update check.
                it?.data?.let {
                    checkUpdate(it)
                }
            }
        }
    }
    fun menuMainEvent(){
        val bottomNavigationView=findViewById(R.id.bottom_navigation) as BottomNavigationView
        bottomNavigationView.selectedItemId=R.id.home
    }
    /**
     * A new UpdateManager is created for every update result and replaces the one held in the
     * field.
     */
    private fun checkUpdate(bean: UpdateEntity) {
        updateManager = UpdateManager(this)
        updateManager.handleUpdate(bean,true)
    }



    override fun onResume() {
        super.onResume()
        QTTEvent.onResume(this)
        // 已退出登录时切回首页
        if (!isLogin() && isLoginOut()) {
            setloginOut(false)
            menuMainEvent()
        }

    }

    override fun onPause() {
        super.onPause()
        QTTEvent.onPause(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EXTRA_CODE_FROM_LOGIN && resultCode == RESULT_OK) {
            dataBinding.bottomNavigation.selectedItemId = R.id.ucenter
        }
    }

    companion object {
        /**
         * Request code passed when LoginActivity is launched for a result.
         */
        const val EXTRA_CODE_FROM_LOGIN = 0x7b
    }

    /**
     * The first press shows a toast and records the time, as does any press more than 2000 ms
     * after the last prompt. A second press within that window exits through AppManager. For
     * example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the
     * toast twice.
     */
    fun exit() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            toast("再按一次退出抢头条app")
            mExitTime = System.currentTimeMillis()
        } else {
            AppManager.exitApp(this)
        }
    }

    /**
     * Back key-down is consumed here and routed to exit(), so default back handling never runs;
     * other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
