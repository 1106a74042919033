/*
 * Shows the message screen by binding a new MessageViewModel to the layout and wiring its click
 * events to list screens. A separate ReddotViewModel supplies the red-dot counts. Each redDotEvent
 * copies topList, likeList and unlikeList into the message view model's count fields and then
 * recomputes the badge flags. Counts for "MainTab_Msg" are requested on inflation, and opening a
 * list first asks the server to clear that list's red dot.
 */
package com.dratenor.news.newsclub.message

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.commentlist.CommentListTabActivity
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.databinding.FragmentMessageBinding
import com.dratenor.news.newsclub.manager.reddot.ReddotViewModel
import com.dratenor.news.newsclub.message.occupy.OccupyListActivity
import com.dratenor.news.newsclub.user.list.UserLikeListActivity

// 消息界面
class MessageFragment : BaseFragment<FragmentMessageBinding>()  {
    override var viewId: Int = R.layout.fragment_message

    override fun onViewInflated() {
        dataBinding.meessageViewModel = MessageViewModel()
        val reddotViewModel = ReddotViewModel()
        dataBinding.meessageViewModel?.apply {
            // 小红点条数
            observe(this@MessageFragment, reddotViewModel.redDotEvent) {
                // When it is null, these three fields become null and updateMessageView turns
                // their badges off.
                onTopListMessageNum.set(it?.topList)
                onLikeMessageNum.set(it?.likeList)
                onUnLikeMessageNum.set(it?.unlikeList)
                updateMessageView()
            }
            reddotViewModel.getReddot("MainTab_Msg")

            // context!! throws if the fragment is detached when the event is delivered.
            observe(this@MessageFragment, onTabCommentClickEvent) { CommentListTabActivity.launch(context!!) }

            // 抢占列表
            observe(this@MessageFragment, onTopListClickEvent) { reddotViewModel.removeReddot("topList")
                // removeReddot is not awaited, so the list opens while the delete and the refetch
                // run in the background.
                OccupyListActivity.launch(context!!) }

            // 点赞列表
            observe(this@MessageFragment, onLikeClickEvent) { reddotViewModel.removeReddot("likeList")
                UserLikeListActivity.launch(context!!,true) }

            // 踩列表
            observe(this@MessageFragment, onUnLikeClickEvent) { reddotViewModel.removeReddot("unlikeList")
                UserLikeListActivity.launch(context!!,false) }
        }
    }
}
