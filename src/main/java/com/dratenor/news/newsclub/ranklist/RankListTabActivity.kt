/*
 * Hosts the three ranking periods as pages of a ViewPager, with a sliding tab strip linked to it
 * and a back button that closes the screen.
 */
package com.dratenor.news.newsclub.ranklist

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.dratenor.news.framework.customtab.SlidingTabLayout
import com.dratenor.news.framework.customtab.utils.ViewFindUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import java.util.Collections

/**
 * 容纳榜单所有Fragment的 TabActivity
 */
class RankListTabActivity : BaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_ranklist_layout)

		val viewPager: ViewPager = ViewFindUtils.find(window.decorView, R.id.viewpager)
		val slidingTabLayout: SlidingTabLayout = findViewById(R.id.slide_layout)

		// Titles and fragments are filled in the same order, so entry i of each belongs to the
		// same period. The strings passed to newInstance become the type parameter of that
		// fragment's ranking request.
		val mTitle = ArrayList<String>()
		val mFragments = ArrayList<RankListFragment>()

		Collections.addAll(mTitle, "24小时", "一周", "一月")
		Collections.addAll(mFragments, RankListFragment.newInstance("day"), RankListFragment.newInstance("7day"), RankListFragment.newInstance("30day"))

		viewPager.adapter = PagerAdapter(mTitle, mFragments, supportFragmentManager)
		slidingTabLayout.setViewPager(viewPager)

		findViewById<ImageView>(R.id.ranklist_back).setOnClickListener {
			finish()
		}
	}
}
