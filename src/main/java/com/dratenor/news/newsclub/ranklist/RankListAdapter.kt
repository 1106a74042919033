/*
 * Lists ranking rows in a RecyclerView: setData replaces the whole list, and each row's
 * data-binding layout receives a fresh RankListItemViewModel when bound.
 */
package com.dratenor.news.newsclub.ranklist

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratenor.news.newsclub.databinding.RankListItemLayoutBinding

class RankListAdapter : RecyclerView.Adapter<RankListAdapter.ItemViewHolder>() {

    val dataList = ArrayList<RankListBean>()

    fun setData(list: List<RankListBean>) {
        dataList.clear()
        dataList.addAll(list)
        // A full refresh: every visible row rebinds, since no per-item change is computed.
        notifyDataSetChanged()
    }

    class ItemViewHolder(itemBinding: RankListItemLayoutBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        val rankItemBinding: RankListItemLayoutBinding

        init {
            rankItemBinding = itemBinding
        }

        fun bindData(item: RankListBean) {
            val context = rankItemBinding.root.context
            // A new model per bind keeps recycled holders from holding the previous row's model.
            rankItemBinding.rankItemViewModel = RankListItemViewModel(item, context)

            // Applies the binding now rather than next frame, so reused views do not briefly show
            // old values.
            rankItemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        val itemLayoutBinding = RankListItemLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ItemViewHolder(itemLayoutBinding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }


}
