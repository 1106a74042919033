/*
 * Loads one ranking type page by page and keeps the accumulated rows in rankList for binding.
 * getInitData clears state and requests page zero. loadMoreData asks for the next page unless
 * noMoreData is set. getRankList sends the encrypted request and reports progress through
 * refreshing and failures through networkError.
 */
package com.dratenor.news.newsclub.ranklist

import android.databinding.ObservableField
import com.dratenor.news.newsclub.common.base.viewmodel.BaseListViewModel
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils
import retrofit2.Call
import retrofit2.Response

class RankListViewModel(val itemType: String, val noMoreDataListenerAction: () -> Unit) : BaseListViewModel<RankListBean>() {

	val rankList = ObservableField<ArrayList<RankListBean>>(ArrayList())

	val api = ApiClient.mRetrofit.create(RankListApi::class.java)

	fun getInitData() {
		initParams()
		// pageIndex is inherited; resetting it to zero makes updateList replace the list instead
		// of appending to it.
		pageIndex = 0
		getRankList(pageIndex.toString())
	}

	fun initParams() {
		emptyData.value = false
		noMoreData.value = false
		networkError.value = false
		rankList.set(ArrayList())
	}

	fun loadMoreData() {
		// initParams sets noMoreData to false, so this assertion holds once getInitData has run.
		// For example, after the first load, one call fetches page 1 and the next call fetches
		// page 2.
		if (noMoreData.value!!) {
			noMoreDataListenerAction.invoke()
		} else {
			pageIndex += 1
			getRankList(pageIndex.toString())
		}
	}

	fun getRankList(page: String) {
		val params = HashMap<String, String>()
		params["type"] = itemType
		params["page"] = page
		params["size"] = pageSize

		val encryptParams = HttpParamsUtils.encryptParams(params)

		refreshing.value = true
		api.getRankList(encryptParams).enqueue(object : BaseCallBack<RankListDataModel>() {
			override fun onFail(call: Call<RankListDataModel>, msg: String?) {
				super.onFail(call, msg)
				networkError.value = true
				refreshing.value = false
			}

			override fun onSuccess(response: Response<RankListDataModel>) {
				super.onSuccess(response)
				networkError.value = false
				refreshing.value = false
				updateList(response)
			}

			override fun callLogin() {
				super.callLogin()
				refreshing.value = false
			}

		})
	}

	private fun updateList(model: Response<RankListDataModel>) {
		if (model.body() != null) {
			val data = model.body()?.data
			val list = data?.list
			val dataList = ArrayList(list)

			// Only page zero can mark the list empty; later pages append their rows and set
			// noMoreData.
			if (pageIndex == 0) {
				if (dataList.isEmpty()) emptyData.value = true
				rankList.set(dataList)
			} else {
				// A copy, since setting the same list again notifies no one.
				val rankListTmps = ArrayList(rankList.get())
				rankListTmps.addAll(dataList)
				rankList.set(rankListTmps)
				noMoreData.value = hasNoMoreData(dataList)
			}

		}
	}

}
