/*
 * Shows either the like list or the unlike list, chosen by a boolean extra, using
 * UserLikeListViewModel and LikeListAdapter. The first page is requested as soon as the view is
 * created. More pages are requested from the RecyclerView's loadMore callback while the view
 * model's canLoadMore is true. When the view model emits needLoginEvent, the login screen opens
 * for a result.
 */
package com.dratenor.news.newsclub.user.list

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.extension.loadMore
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.databinding.ActivityUserLikeListBinding
import com.dratenor.news.newsclub.login.LoginActivity
import com.dratenor.news.newsclub.manager.userData

class UserLikeListActivity : BaseActivity() {

    companion object {
        const val LIST_TYPE_FLAG = "list_type_flag"
        /**
         * isLike is stored under LIST_TYPE_FLAG: true opens the like list and false opens the
         * unlike list.
         */
        fun launch(context: Context, isLike: Boolean) {
            val intent = Intent(context, UserLikeListActivity::class.java)
            intent.putExtra(LIST_TYPE_FLAG, isLike)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<ActivityUserLikeListBinding>(this, R.layout.activity_user_like_list)
        // If the extra is missing, this defaults to false, which means the unlike list.
        val currentType = intent.getBooleanExtra(LIST_TYPE_FLAG, false)
        dataBinding.apply {
            listViewModel = UserLikeListViewModel(currentType)
            likeListBack.setOnClickListener { finish() }
            val adapter = LikeListAdapter(currentType)
            likeListRecycler.layoutManager = LinearLayoutManager(this@UserLikeListActivity)
            // This must run before the adapter is attached, because RecyclerView rejects
            // setHasStableIds once the adapter has observers.
            adapter.setHasStableIds(true)
            likeListRecycler.adapter = adapter

            listViewModel?.apply {
                if (currentType) {
                    getLikeList(userData?.data?.uid)
                } else {
                    getUnLikeList(userData?.data?.uid)
                }
                observe(this@UserLikeListActivity, needLoginEvent, { LoginActivity.launchForResult(this@UserLikeListActivity) })
                // canLoadMore is checked on each callback, so once the view model clears it,
                // scrolling requests no more pages.
                likeListRecycler.loadMore {
                    if (currentType) {
                        if (canLoadMore) {
                            getLikeList(userData?.data?.uid)
                        }
                    } else {
                        if (canLoadMore) {
                            getUnLikeList(userData?.data?.uid)
                        }
                    }
                }
            }
        }


    }
}
