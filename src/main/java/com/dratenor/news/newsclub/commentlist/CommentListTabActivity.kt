/*
 * Hosts the comment lists as two swipeable tabs. onCreate inflates the layout and builds one
 * CommentListFragment per list type. It hands the titles and fragments to a PagerAdapter, then
 * links the ViewPager to the SlidingTabLayout so that tabs and pages move together.
 */
package com.dratenor.news.newsclub.commentlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.dratenor.news.framework.customtab.SlidingTabLayout
import com.dratenor.news.framework.customtab.utils.ViewFindUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.ranklist.PagerAdapter

class CommentListTabActivity : BaseActivity() {
    companion object {
        const val LIST_TYPE_RECEIVED_KEY = "received"
        const val LIST_TYPE_SEND_KEY = "send"
        /**
         * Starts the screen with a plain intent and no extras, because each tab sets its own list
         * type.
         */
        fun launch(context: Context) {
            val intent = Intent(context, CommentListTabActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_tab_layout)
        val viewpager = ViewFindUtils.find<ViewPager>(window.decorView, R.id.viewpager)
        val slidingTabLayout = findViewById<SlidingTabLayout>(R.id.slide_layout)
        var mTitle = ArrayList<String>()
        var mFragments = ArrayList<CommentListFragment>()
        // Titles pair with fragments by index, so both lists must keep the same length and order.
        mTitle.addAll(listOf("收到评论", "发出评论"))
        mFragments.addAll(
            listOf(
                CommentListFragment.newInstance(LIST_TYPE_RECEIVED_KEY),
                CommentListFragment.newInstance(LIST_TYPE_SEND_KEY)
            )
        )
        val pagerAdapter = PagerAdapter(mTitle, mFragments, supportFragmentManager)
        viewpager.adapter = pagerAdapter
        slidingTabLayout.setViewPager(viewpager)
        // The back image in the tab bar finishes the activity and returns to the screen that
        // launched it.
        findViewById<ImageView>(R.id.tab_back).setOnClickListener{
            finish()
        }

    }

}
