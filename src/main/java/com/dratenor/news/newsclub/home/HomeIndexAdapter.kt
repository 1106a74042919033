/*
 * Feeds a RecyclerView from a list of HomeIndexItem. setData replaces the whole backing list and
 * redraws every row, onCreateViewHolder inflates one data-binding row per holder, and
 * onBindViewHolder hands the item at each position to its holder, which wraps it in a new
 * HomeListIndexItemViewModel.
 */
package com.dratenor.news.newsclub.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratenor.news.newsclub.databinding.ItemIndexListBinding
import com.dratenor.news.newsclub.home.model.HomeIndexItem

class HomeIndexAdapter : RecyclerView.Adapter<HomeIndexAdapter.HomeIndexItemViewHolder>() {
    /**
     * setData copies the entries into this list, so later changes to the caller's list do not
     * reach the adapter until setData runs again.
     */
    val dataList: ArrayList<HomeIndexItem> = arrayListOf()
    fun setData(list: List<HomeIndexItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): HomeIndexItemViewHolder {
        val itemBinding = ItemIndexListBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return HomeIndexItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: HomeIndexItemViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class HomeIndexItemViewHolder(itemBinding: ItemIndexListBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        val binding: ItemIndexListBinding = itemBinding
        fun bind(item: HomeIndexItem) {
            binding.indexItemViewModel = HomeListIndexItemViewModel(binding.root.context, item)
            // Applies the new view model now instead of on the next frame, so a recycled row never
            // shows its previous item.
            binding.executePendingBindings()
        }
    }

}
