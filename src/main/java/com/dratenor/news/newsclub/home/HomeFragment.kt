/*
 * Builds the home screen by creating a HomeViewModel on the binding, starting the index and
 * scroll-info requests, and reacting to the model's observable fields. Scroll-info items become
 * ViewFlipper pages that open DetailActivity. A rank event opens RankActivity, and the refreshing
 * value drives the SwipeRefreshLayout spinner. A pull to refresh goes through initRefresh, which
 * reloads only the index.
 */
package com.dratenor.news.newsclub.home

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.common.extension.loadMore
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.FragmentHomeBinding
import com.dratenor.news.newsclub.detail.DetailActivity
import com.dratenor.news.newsclub.ranklist.RankActivity

/**
 * @描述：主页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override var viewId = R.layout.fragment_home

    override fun onViewInflated() {
        dataBinding.apply {

            // A new model is created each time the view is inflated, and every observe call below
            // subscribes to that instance.
            homeModel = HomeViewModel()

            homeModel?.apply {

                getIndex()

                getScrollInfo()

                observe(errorEvent) {
                    this@HomeFragment.context?.toast(errorEvent.value!!)
                }

                observe(quickInfoList) {
                    // Each emission adds one flipper page per item. Pages added by earlier
                    // emissions stay in the flipper.
                    if (it!!.isNotEmpty()) {
                        for (item in it) {
                            // Inflated with a null parent so the view can be handed to
                            // QuickInfoViewModel and then added to viewFlipper.
                            val flipperView = View.inflate(this@HomeFragment.context, R.layout.home_scroll_info_item, null)
                            QuickInfoViewModel(flipperView).let { vm ->
                                vm.updateView(item)
                                vm.root.setOnClickListener {
                                    // The item's uid is the id passed to the detail screen.
                                    DetailActivity.launchToDetail(this@HomeFragment.context!!, item.uid)
                                }
                                // 添加到父View
                                viewFlipper.addView(vm.root)
                            }

                        }
                    }
                }

                observe(toRankList) {
                    val intent = Intent(activity, RankActivity::class.java)
                    startActivity(intent)
                }

                observe(refreshing) {
                    // Keeps the spinner in step with the model. This is the only place in this
                    // fragment where the spinner is turned off.
                    swiperefresh.isRefreshing = it!!
                }
            }

            val homeAdapter = HomeIndexAdapter()
            homeRecyclerView.layoutManager = LinearLayoutManager(context)
            homeRecyclerView.adapter = homeAdapter

            swiperefresh.setColorSchemeResources(
                R.color.swipe_color_1,
                R.color.swipe_color_2,
                R.color.swipe_color_3,
                R.color.swipe_color_4
            )
            swiperefresh.setSwipeableChildren(R.id.home_RecyclerView)
            swiperefresh.setOnRefreshListener {
                initRefresh()
            }

            homeRecyclerView.loadMore {
                context?.toast("加载更多")
            }

        }

    }

    private fun initRefresh() {
        dataBinding.apply {
            // Sets the spinner only when it is not already showing, which it already is after a
            // swipe gesture.
            if (!swiperefresh.isRefreshing) {
                swiperefresh.isRefreshing = true
            }
            // Only the index is reloaded; the scroll-info pages are not requested again.
            homeModel?.getIndex()
        }
    }

}
