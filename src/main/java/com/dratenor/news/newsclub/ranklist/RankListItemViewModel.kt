/*
 * Per-row view model for a ranking entry, holding the entry and a Context that is used for toasts
 * and for opening DetailActivity with the entry's news_title_id.
 */
package com.dratenor.news.newsclub.ranklist

import android.content.Context
import android.databinding.ObservableField
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.detail.DetailActivity

class RankListItemViewModel(val rankItemEntity: RankListBean, val mContext: Context) : BaseViewModel() {

	val likeSuccessEvent = ObservableField<Boolean>()
	/**
	 * Like and unlike only show a toast that names the entry's id.
	 */
	fun likeAction() {
		toast(mContext, "Like  ${rankItemEntity.news_title_id}")
	}
	fun unlikeAction() {
		toast(mContext, "unLike  ${rankItemEntity.news_title_id}")
	}

	/**
	 * Opens the detail screen through the list-showing launcher, unlike toDetail.
	 */
	fun detailWithTitleList() {
		DetailActivity.launchToDetailSHowList(mContext, rankItemEntity.news_title_id)
	}

	/**
	 * 去详情页面 无列表
	 */
	fun toDetail() {
		DetailActivity.launchToDetail(mContext, rankItemEntity.news_title_id)
	}
}
