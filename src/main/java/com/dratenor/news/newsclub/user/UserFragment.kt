/*
 * Shows the logged-in user's published items in a list and lets them be deleted. onViewInflated
 * binds a UserViewModel, routes its settings and login events to activity launches, builds the
 * adapter with publish and delete callbacks, and hooks load-more paging; onResume reloads data
 * when logged in. A confirmed delete calls deleteCurrentItem, whose callback removes the row from
 * the view model's dataList and refreshes the adapter.
 */
package com.dratenor.news.newsclub.user

import android.content.Intent
import android.support.annotation.RequiresApi
import android.support.v7.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseFragment
import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.common.extension.loadMore
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.FragmentUserBinding
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.login.LoginActivity
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.user.list.PublishListDataAdapter
import com.dratenor.news.newsclub.user.setting.SettingActivity
import retrofit2.Call
import retrofit2.Response

class UserFragment : BaseFragment<FragmentUserBinding>() {

    override var viewId: Int = R.layout.fragment_user
    /**
     * Set in onViewInflated and read in onResume, so onResume throws if no view was inflated
     * first.
     */
    lateinit var adapter: PublishListDataAdapter

    /**
     * Context.getColor(int), used for the dialog button colors, needs API level 23.
     */
    @RequiresApi(23)
    override fun onViewInflated() {
        dataBinding.apply {
            userViewModel = UserViewModel()
            userViewModel?.let {
                observe(this@UserFragment, it.jumpSettingEvent) {
                    val intent = Intent(context!!, SettingActivity::class.java)
                    startActivity(intent)
                }
                val onPubishClick: () -> Unit = {
                    LoginActivity.launchForResult(activity!!)
                }
                // Only the dialog's positive button sends the request, and the row is removed only
                // after a successful response.
                val onDeleteClick: (currentPos: Int, currenrId: String) -> Unit = { currentPos, currenrId ->
                    MaterialDialog.Builder(context!!)
                            .content("确定要删除我的观点？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .positiveColor(context!!.getColor(R.color.md_material_blue_600))
                            .negativeColor(context!!.getColor(R.color.md_material_blue_600))
                            .onPositive { dialog, which ->
                                deleteCurrentItem(currenrId, { success, msg ->
                                    context?.let { toast(it, msg) }
                                    if (success) {
                                        it.dataList.removeAt(currentPos)
                                        // Adapter positions run one past dataList indices, so
                                        // removing dataList[2] notifies position 3.
                                        adapter.notifyItemRemoved(currentPos + 1)
                                        // Covers every adapter position, the extra leading one
                                        // included, so rows after the removed one rebind with
                                        // their new indices.
                                        adapter.notifyItemRangeChanged(0, it.dataList.size + 1)
                                    }
                                })
                            }.show()
                }
                adapter = PublishListDataAdapter(onPubishClick, onDeleteClick)
                publishListRecycler.layoutManager = LinearLayoutManager(context!!)
                // RecyclerView rejects this call once the adapter has observers, so it must come
                // before the adapter is attached.
                adapter.setHasStableIds(true)
                publishListRecycler.adapter = adapter
                observe(this@UserFragment, it.needLoginEvent) {
                    LoginActivity.launchForResult(activity!!)
                }
                // At the end of the list, fetches more only while canLoadMore holds; otherwise it
                // shows a toast.
                publishListRecycler.loadMore {
                    if (it.canLoadMore)
                        it.getUserTitleList("")
                    else
                        toast(context!!,"暂无更多")

                }
            }

        }
    }

    /**
     * Sends the id as an encrypted parameter map. deleteSuccess, which may be null, gets a fixed
     * message on success or BaseCallBack's message on failure.
     */
    fun deleteCurrentItem(news_title_id: String, deleteSuccess: ((success: Boolean, msg: String) -> Unit)?) {
        ApiClient.mRetrofit.create(UserApi::class.java)
                .userTitleDel(HttpParamsUtils.encryptParams(HashMap<String, String>().apply {
                    put("news_title_id", news_title_id)
                }))
                .enqueue(object : BaseCallBack<BaseModel>() {
                    override fun onFail(call: Call<BaseModel>, msg: String?) {
                        super.onFail(call, msg)
                        deleteSuccess?.invoke(false, msg!!)
                    }

                    override fun onSuccess(response: Response<BaseModel>) {
                        super.onSuccess(response)
                        deleteSuccess?.invoke(true, "删除成功")
                    }

                    // When BaseCallBack signals that login is needed, this also opens the login
                    // screen.
                    override fun callLogin() {
                        super.callLogin()
                        LoginActivity.launchForResult(activity!!)
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dataBinding.userViewModel?.let {
            // Runs on each resume, so returning from login or settings reloads; nothing is fetched
            // while logged out.
            if (isLogin()) {
                it.initLastId()
                it.getUserTitleList("")
                it.getData("")
            }

        }
        // Runs even when logged out, rebinding all current rows.
        adapter.notifyDataSetChanged()
    }
}
