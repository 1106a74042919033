/*
 * Serves a fixed fragment list to a pager, with titles read from a parallel list by position.
 */
package com.dratenor.news.newsclub.ranklist

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class PagerAdapter(titles: List<String>, fragments: List<Fragment>, fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    val frgmentList: List<Fragment> = fragments

    val mTitles: List<String> = titles

    override fun getItem(position: Int): Fragment {
        return frgmentList[position]
    }

    override fun getCount(): Int {
        return frgmentList.size
    }

    /**
     * Positions run up to the fragment count, so titles needs at least that many entries.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

}
