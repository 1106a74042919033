/*
 * Shows a publish screen for one title. It reads the title id from the launching intent, builds a
 * PublishViewModel for it and binds that model to the layout. The activity reacts to the view
 * model's events by showing toasts, opening the success screen, closing itself or starting login.
 * It also asks the view model to load the title list shown in the RecyclerView.
 */
package com.dratenor.news.newsclub.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.PublishActivityBinding
import com.dratenor.news.newsclub.detail.TitleListAdapter
import com.dratenor.news.newsclub.detail.widgets.CustomerLinearLayoutManager
import com.dratenor.news.newsclub.login.LoginActivity

class PublishActivity: BaseActivity() {

    lateinit var dataBindind : PublishActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindind = DataBindingUtil.setContentView(this, R.layout.publish_activity)
        // The extra must be present, since both launch and launchForResult set it. A missing extra
        // throws here.
        val titleId = intent.getExtras()!!.getString(EXTRA_TITLEID_LEY)
        dataBindind.publishViewModel = PublishViewModel(titleId!!)
        dataBindind.publishViewModel?.apply {
            observe(this@PublishActivity, toastEvent) {
                this@PublishActivity.toast(it!!)
            }

            // RESULT_OK is set before finishing, so a caller that used launchForResult sees
            // success. The event value is passed on to PublishSuccessActivity.
            observe(this@PublishActivity, finishPublishEvent) {
                setResult(Activity.RESULT_OK)
                PublishSuccessActivity.launch(this@PublishActivity, it!!)
                this@PublishActivity.finish()
            }
            observe(this@PublishActivity, backEvent) {
                this@PublishActivity.finish()
            }

            observe(this@PublishActivity,publishEventToast){
                this@PublishActivity.toast(it!!)
            }

            // The same id the view model was built with is used to load the title list.
            getTitleList(titleId)
            val linearLayoutManager = CustomerLinearLayoutManager(this@PublishActivity)//禁掉滑动
            findViewById<RecyclerView>(R.id.publish_list_recycler)!!.layoutManager = linearLayoutManager
            findViewById<RecyclerView>(R.id.publish_list_recycler)!!.adapter = TitleListAdapter()
            observe(this@PublishActivity, callLoginEvent) {
                LoginActivity.launchForResult(this@PublishActivity)
            }
        }

    }

    companion object {
        /**
         * This key is shared by both launchers and onCreate. Changing it on only one side breaks
         * the lookup in onCreate.
         */
        const val EXTRA_TITLEID_LEY = "titleId_ley"

        fun launch(context: Context,titleId: String){
            val intent = Intent(context,PublishActivity::class.java)
            intent.putExtra(EXTRA_TITLEID_LEY,titleId)
            context.startActivity(intent)
        }
        fun launchForResult(activity:Activity, titleId: String,reqCode: Int){
            val intent = Intent(activity,PublishActivity::class.java)
            intent.putExtra(EXTRA_TITLEID_LEY,titleId)
            activity.startActivityForResult(intent,reqCode)
        }
    }
}
