package com.dratenor.news.newsclub.message

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.commentlist.CommentListTabActivity
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.databinding.FragmentMessageBinding
import com.dratenor.news.newsclub.message.occupy.OccupyListActivity
import com.dratenor.news.newsclub.user.list.UserLikeListActivity

// 消息界面
class MessageFragment : BaseFragment<FragmentMessageBinding>()  {
    override var viewId: Int = R.layout.fragment_message

    override fun onViewInflated() {
        // A new MessageViewModel is made on each inflation, so counts and events do not survive
        // view recreation.
        dataBinding.meessageViewModel = MessageViewModel()
        dataBinding.meessageViewModel?.apply {
            // context!! throws if an event fires while the fragment is detached from its activity.
            observe(this@MessageFragment, onTabCommentClickEvent) { CommentListTabActivity.launch(context!!) }

            // 抢占列表
            observe(this@MessageFragment, onTopListClickEvent) { OccupyListActivity.launch(
                    context!!) }

            // 点赞列表
            observe(this@MessageFragment, onLikeClickEvent) { UserLikeListActivity.launch(
                    context!!,true) }

            // 踩列表
            observe(this@MessageFragment, onUnLikeClickEvent) { UserLikeListActivity.launch(
                    context!!,false) }
        }
    }
}
