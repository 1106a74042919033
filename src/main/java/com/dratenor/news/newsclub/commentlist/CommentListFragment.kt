/*
 * Shows one comment list tab. The factory stores a type string in the arguments, and after
 * inflation the fragment reads it back and binds a new CommentListViewModel to the layout.
 */
package com.dratenor.news.newsclub.commentlist

import android.os.Bundle
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.databinding.FragmentCommentListBinding

class CommentListFragment : BaseFragment<FragmentCommentListBinding>() {
    override var viewId = R.layout.fragment_comment_list

    companion object {
        const val COMMENT_TYPE_KEY = "comment_type_key"
        fun newInstance(string: String): CommentListFragment {
            return CommentListFragment().apply {
                val bundle = Bundle()
                bundle.putString(COMMENT_TYPE_KEY, string)
                arguments = bundle
            }
        }
    }

    override fun onViewInflated() {
        val typeStr = arguments?.getString(COMMENT_TYPE_KEY)
        // Only the exact string "send" gives true, and any other value gives false. Missing
        // arguments throw at the non-null assertion.
        val isSend = typeStr!!.contentEquals("send")
        dataBinding.commentViewModel = CommentListViewModel(isSend)
    }


}
