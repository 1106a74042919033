/*
 * Shows a header row followed by one row per ListItemBean in dataList, so adapter position 0 is
 * always the header and position n maps to dataList[n - 1]. The header's view model gets
 * loginListener, and each item's view model gets showDialogListener plus its index in dataList.
 * setData replaces the whole list and redraws every row.
 */
package com.dratenor.news.newsclub.user.list

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.databinding.ItemOccupyLayoutBinding
import com.dratenor.news.newsclub.databinding.ItemUserHeaderLayoutBinding
import com.dratenor.news.newsclub.message.occupy.ItemOccupyVIewModel
import com.dratenor.news.newsclub.user.ListItemBean

/**
 * The item callback is kept as showDialogListener so the inner ItemViewHolder can pass it to each
 * item's view model.
 */
class PublishListDataAdapter(val loginListener: () -> Unit, showDelAction: (Int, String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val showDialogListener: (Int, String) -> Unit = showDelAction
    val dataList = ArrayList<ListItemBean>()

    companion object {
        const val VIEWTYPE_HEADER = 1
        const val VIEWTYPE_ITEM = 2
    }

    /**
     * View type 1 inflates the header layout. Any other type, including the default one that
     * getItemViewType returns for item rows, inflates the item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEWTYPE_HEADER) {
            val itemBinding = ItemUserHeaderLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return ItemHeaderViewHolder(itemBinding)
        }
        val itemBinding = ItemOccupyLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    inner class ItemViewHolder(val binding: ItemOccupyLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListItemBean, position: Int) {
            // The position passed here is the dataList index, which is the adapter position minus
            // one, not the adapter position.
            binding.itemViewModel = ItemOccupyVIewModel(binding.root.context, item, showDialogListener, position, true)
        }
    }

    inner class ItemHeaderViewHolder(val binding: ItemUserHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseModel) {
            // A new header view model is built on every bind, then updateInfo is called on it.
            binding.itemUserHeaderViewModel = ItemMineHeaderViewModel(binding.root.context, loginListener)
            binding.itemUserHeaderViewModel?.updateInfo()
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Item rows get the superclass default type rather than VIEWTYPE_ITEM, and
        // onCreateViewHolder still maps that type to the item layout.
        return if (position == 0) VIEWTYPE_HEADER else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType giving only position 0 the header type. For example,
        // row 3 binds dataList[2] with index 2.
        if (position == 0) {
            (holder as ItemHeaderViewHolder).bind(BaseModel())
        } else {
            (holder as ItemViewHolder).bind(dataList[position - 1], position - 1)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is just the row position, so it follows the row and not the item shown in it.
        return position.toLong()
    }

    fun setData(list: List<ListItemBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
