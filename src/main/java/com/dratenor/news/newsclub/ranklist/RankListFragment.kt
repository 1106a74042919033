/*
 * Shows one ranking list whose type comes from the fragment arguments, backed by a
 * RankListViewModel that fetches pages over the network. On inflation it binds the view model and
 * starts the first load. Pull-to-refresh reloads page zero, and scrolling to the end fetches the
 * next page. The fragment observes the view model's refreshing, networkError and emptyData values
 * to drive the swipe spinner and the status view.
 */
package com.dratenor.news.newsclub.ranklist

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.common.extension.loadMore
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.FragmentRanklistLayoutBinding

class RankListFragment : BaseFragment<FragmentRanklistLayoutBinding>() {

	override var viewId: Int = R.layout.fragment_ranklist_layout
	/**
	 * Set only from the arguments, so the fragment must be created through newInstance; because it
	 * is lateinit, reading it otherwise throws.
	 */
	lateinit var itemType: String
	override fun onViewInflated() {
		arguments?.let {
			itemType = it.getString(RANK_TYPE_KEY)
		}


		val binding = dataBinding

		// The lambda runs when loadMoreData finds no further pages, and shows a toast.
		val model = RankListViewModel(itemType) noMore@ {
			context?.let{ toast ( it , "暂无更多") }
		}

		binding.rankViewModel = model
		binding.rankViewModel?.getInitData()
		binding.rankRecyclerList.layoutManager = LinearLayoutManager(context)
		binding.rankRecyclerList.adapter = RankListAdapter()

		binding.swiperefresh.setColorSchemeResources(R.color.swipe_color_1, R.color.swipe_color_2,
		                                             R.color.swipe_color_3, R.color.swipe_color_4)
		binding.swiperefresh.setSwipeableChildren(R.id.rank_recycler_list)
		binding.swiperefresh.setOnRefreshListener({
													// Turns the spinner on before reloading; getInitData
													// clears the list and flags, then fetches page zero.
													if (!binding.swiperefresh.isRefreshing) binding.swiperefresh.isRefreshing = true
													binding.rankViewModel?.getInitData()
												  })

		binding.rankRecyclerList.loadMore {
			binding.rankViewModel?.loadMoreData()
			context?.let{ toast ( it , "加载更多") }
		}

		val listViewModel = binding.rankViewModel
		listViewModel?.let {

			// These observers assert non-null values, so the view model must always post true or
			// false.
			observe(this@RankListFragment, listViewModel.refreshing, { binding.swiperefresh.isRefreshing = it!! })
			observe(this@RankListFragment, listViewModel.networkError) {
				if (it!!) {
					//set recycler view holder error
					binding.listStatusView.showError("ERROR")
				} else {
					binding.listStatusView.hideStatue()
				}
			}
			observe(this@RankListFragment, listViewModel.emptyData) {
				if (it!!) {
					//set recycler view holder empty
					binding.listStatusView.showEmpty("EMPTY")
				} else {
					binding.listStatusView.hideStatue()
				}
			}
		}
	}

	companion object {
		const val RANK_TYPE_KEY = "Rank_Type_key"
		fun newInstance(string: String ) = RankListFragment().apply {
			arguments = Bundle().apply { putString(RANK_TYPE_KEY, string)   }
		}
	}
}
