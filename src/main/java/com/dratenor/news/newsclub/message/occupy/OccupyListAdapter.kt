/*
 * Feeds the occupy RecyclerView with one header row followed by the entries of dataList. Position
 * 0 always maps to the header holder, which builds a new ItemOccupyListHeaderViewModel from
 * listHeaderData on each bind; every later position p shows dataList[p - 1] through a fresh
 * ItemOccupyVIewModel. Header data and the list are replaced separately through seListHeaderData
 * and setData.
 */
package com.dratenor.news.newsclub.message.occupy

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratenor.news.newsclub.databinding.ItemOccupyLayoutBinding
import com.dratenor.news.newsclub.databinding.ItemOccupyListHeaderBinding
import com.dratenor.news.newsclub.user.HeaderData
import com.dratenor.news.newsclub.user.ListItemBean

class OccupyListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listHeaderData:HeaderData? = null
    val dataList: ArrayList<ListItemBean> = ArrayList()

    companion object {
        const val VIEWTYPE_HEADER = 1
        const val VIEWTYPE_ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than VIEWTYPE_HEADER, including the default 0 returned for rows, gets a
        // row holder.
        return  if (viewType == VIEWTYPE_HEADER) {
            val itemBinding = ItemOccupyListHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return ItemHeaderViewHolder(itemBinding)
        } else {
            val itemBinding = ItemOccupyLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            // Rows get a callback that does nothing; since bind passes isMine false, share taps go
            // to shareEvent instead.
            ItemViewHolder(itemBinding){ currentPos:Int, currenrId:String-> }
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty list still shows one row.
        return dataList.size + 1
    }

    fun seListHeaderData(data: HeaderData?) {
        listHeaderData = data
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position ==  0) {
            (holder as ItemHeaderViewHolder).bind(listHeaderData)
        } else {
            // Shift past the header: adapter position 3 reads dataList[2].
            val item = dataList[position - 1]
            (holder as ItemViewHolder).bind(item, position - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEWTYPE_HEADER
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Ids equal positions, so a row's id follows its place rather than its item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ItemViewHolder(itemBinding: ItemOccupyLayoutBinding,
                               showDialogListener:(Int, String) -> Unit):
            RecyclerView.ViewHolder(itemBinding.root) {
        val listener = showDialogListener
        val binding = itemBinding
        fun bind(item: ListItemBean, position: Int) {
            binding.itemViewModel = ItemOccupyVIewModel(binding.root.context, item, listener, position, false)
        }
    }

    inner class ItemHeaderViewHolder(itemBinding: ItemOccupyListHeaderBinding): RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemOccupyListHeaderBinding = itemBinding
        fun bind(item: HeaderData?) {
            binding.headerViewModel = ItemOccupyListHeaderViewModel(item)
        }
    }


    fun setData(list: List<ListItemBean>?) {
        this.dataList.clear()
        // A null list leaves the adapter showing only the header.
        this.dataList.addAll(list ?: ArrayList())
        notifyDataSetChanged()
    }


}
