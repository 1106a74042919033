/*
 * Hosts the occupy list screen: launch starts it, and onCreate inflates the data-bound layout,
 * wires the back button to finish and attaches a fresh OccupyListViewModel. The first page is
 * requested before the adapter is attached, and further pages are requested from the loadMore
 * callback only while the view model reports canLoadMore. A needLoginEvent from the view model
 * opens the login screen for a result.
 */
package com.dratenor.news.newsclub.message.occupy

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.loadMore
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.databinding.ActivityOccupyLayoutBinding
import com.dratenor.news.newsclub.login.LoginActivity
import com.dratenor.news.newsclub.manager.userData

class OccupyListActivity : BaseActivity() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, OccupyListActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOccupyLayoutBinding>(this, R.layout.activity_occupy_layout)
        this.findViewById<ImageView>(R.id.occupy_back).setOnClickListener{finish()}
        binding.occupyViewModel = OccupyListViewModel()
        val viewModel = binding.occupyViewModel
        if (viewModel != null) {
            viewModel.getUserTitleList(userData?.data?.uid)
            val occupyAdapter = OccupyListAdapter()
            binding.occupyListRecycler.layoutManager = LinearLayoutManager(this)
            // Stable ids come from getItemId, which returns the position itself.
            occupyAdapter.setHasStableIds(true)
            binding.occupyListRecycler.adapter = occupyAdapter

            observe(this, viewModel.needLoginEvent) {
                LoginActivity.launchForResult(this)
            }
            // The guard stops scroll-triggered requests once canLoadMore turns false, so reaching
            // the end no longer asks for pages.
            binding.occupyListRecycler.loadMore {
                if (viewModel.canLoadMore) {
                viewModel.getUserTitleList(userData?.data?.uid)
                }
            }
        }
    }
}
