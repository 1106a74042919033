/*
 * Shows a list of TitleListEntity items in a RecyclerView through data binding. setData swaps the
 * whole backing list and redraws, and each holder wraps its row's binding and gets a fresh
 * DetailTitleListItemViewModel built from the item and its rank (position + 1).
 */
package com.dratenor.news.newsclub.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratenor.news.newsclub.databinding.ItemDetailTitleListLayoutBinding

class TitleListAdapter  : RecyclerView.Adapter<TitleListAdapter.ItemViewHolder>() {
    /**
     * setData replaces the contents of this list in place rather than the list itself.
     */
    val list = arrayListOf<TitleListEntity>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position],position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        val itemBinding = ItemDetailTitleListLayoutBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return ItemViewHolder(itemBinding)
    }

    fun setData(listData: List<TitleListEntity>) {
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }


    class ItemViewHolder(
            itemBinding : ItemDetailTitleListLayoutBinding
    ):  RecyclerView.ViewHolder(itemBinding.root){
        val binding = itemBinding

        fun bind(itemData:TitleListEntity,index:Int){
            // The index goes to the view model along with the item, so each row knows its
            // position.
            binding.itemViewModel = DetailTitleListItemViewModel(itemData,index)
        }
    }

}
