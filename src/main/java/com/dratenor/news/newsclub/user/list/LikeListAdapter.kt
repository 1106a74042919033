/*
 * RecyclerView adapter that shows one header row at position 0 and then the entries of dataList,
 * shifted by one. Data comes in through setData and seListHeaderData. Every bind puts a new view
 * model on the binding, built with currentListType, so the header and the rows follow the same
 * like or unlike mode.
 */
package com.dratenor.news.newsclub.user.list

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratenor.news.newsclub.databinding.ItemUserLikeListHeaderBinding
import com.dratenor.news.newsclub.databinding.ItemUserLikeListLayoutBinding
import com.dratenor.news.newsclub.user.HeaderData
import com.dratenor.news.newsclub.user.ListItemBean

class LikeListAdapter(currentType:Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {

        const val VIEWTYPE_HEADER = 0x01

        /**
         * Item rows get super.getItemViewType rather than this value, so the else branch in
         * onCreateViewHolder is what builds them.
         */
        const val VIEWTYPE_ITEM = 0x02
    }

    var listHeaderData: HeaderData? = null

    val currentListType = currentType

    val dataList = ArrayList<ListItemBean>()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {


        return if (viewType == VIEWTYPE_HEADER){

            val itemBinding = ItemUserLikeListHeaderBinding.inflate(LayoutInflater.from(parent?.context),parent,false)

            ItemHeaderViewHolder(itemBinding)
        } else {
            val itemBinding = ItemUserLikeListLayoutBinding.inflate(LayoutInflater.from(parent?.context),parent,false)

            ItemViewHolder(itemBinding)
        }
    }

    override fun getItemId(position: Int): Long {

        // Ids follow position, so a row's id changes whenever rows move.
        return position.toLong()
    }

    override fun getItemCount(): Int {

        // the header takes the first position
        return dataList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(VIEWTYPE_HEADER == getItemViewType(position)){
            val headerHolder = holder as ItemHeaderViewHolder
            headerHolder.bind(listHeaderData)
        }else {
            val itemHolder = holder as ItemViewHolder

            // Subtracts one for the header, so position 1 binds dataList[0].
            itemHolder.bind(dataList[position - 1])

        }

    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0){ VIEWTYPE_HEADER } else {super.getItemViewType(position)}
    }

    /**
     * Copies the entries into the adapter's own list and refreshes every row.
     */
    fun setData(list:List<ListItemBean>) {

        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Stores the header without notifying, so the caller must refresh the adapter for the header
     * to redraw.
     */
    fun seListHeaderData(data:HeaderData?){
        this.listHeaderData = data

    }

    inner class ItemViewHolder(itemBinding:ItemUserLikeListLayoutBinding): RecyclerView.ViewHolder(itemBinding.root){
        val binding = itemBinding

        fun bind(item:ListItemBean){

            binding.likeItemViewModel = UserLikeListItemViewModel(binding.root.context,item,currentListType)
        }
    }

    inner class ItemHeaderViewHolder(itemBinding:ItemUserLikeListHeaderBinding): RecyclerView.ViewHolder(itemBinding.root){
        val binding = itemBinding

        fun bind(data:HeaderData?){

            binding.headerViewModel = ItemUserListHeaderViewModel(data,currentListType)
        }
    }

}
