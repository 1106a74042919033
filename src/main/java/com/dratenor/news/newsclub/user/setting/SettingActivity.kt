/*
 * Settings screen: it inflates the layout, wires the back button to finish, and attaches a
 * SettingViewModel whose events it observes. A logout result shows a success or failure toast, and
 * on success it also removes web cookies and closes the screen; setloginOut(true) runs in both
 * cases.
 */
package com.dratenor.news.newsclub.user.setting

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.setloginOut
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.ActivitySettingBinding
import com.dratenor.news.newsclub.webview.removeCookie

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var dataBinding = DataBindingUtil.setContentView<ActivitySettingBinding>(this, R.layout.activity_setting) //绑定页面
        dataBinding.settingBack.setOnClickListener {
            finish()
        }
        // The view model is constructed directly on each onCreate, so a recreated Activity gets a
        // fresh instance.
        dataBinding.settingViewModel = SettingViewModel()
        dataBinding.settingViewModel?.run {
            observe(this@SettingActivity, loginOutEvent) {
                // it!! throws if a null value is posted to loginOutEvent.
                if (it!!) {
                    toast("退出登陆成功")
                    removeCookie(this@SettingActivity)
                    finish()
                } else {
                    toast("退出登陆失败")
                }
                setloginOut(true)
            }

            observe(this@SettingActivity, publishEvent) {
            }
        }
    }

    var mUpdateUrl: String = "http://mobile.ac.qq.com/qqcomic_android.apk"
    var mCheckUrl: String = "http://client.waimai.baidu.com/message/updatetag"

}
