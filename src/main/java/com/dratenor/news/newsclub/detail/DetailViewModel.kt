/*
 * Backs a news detail screen. Each request method puts news_title_id (plus page and size for the
 * title list) into a map, passes it through HttpParamsUtils.encryptParams and enqueues a detailApi
 * call. The callback pushes the result into observable fields or events that the view binds to or
 * observes. The click handlers only fire events for the view to act on. Two top-level binding
 * adapters let layouts set left and right margins from float values.
 */
package com.dratenor.news.newsclub.detail

import android.databinding.BindingAdapter
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup

import com.dratenor.news.newsclub.common.getBeatFormatStr
import com.dratenor.news.newsclub.common.getFormatDurningStr
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.BaseCallBack
import com.dratenor.news.newsclub.http.HttpParamsUtils

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

class DetailViewModel : BaseViewModel() {
    val shareAction = SingleLiveEvent<Unit>()
    val likeAction = SingleLiveEvent<Unit>()
    val unLikeAction = SingleLiveEvent<Unit>()
    val commontAction = SingleLiveEvent<Unit>()
    val publishAction = SingleLiveEvent<Unit>()
    /**
     * Unlike the one-shot actions above, this is an ObservableBoolean, so it holds a state that
     * bindings can read at any time.
     */
    val showListAction = ObservableBoolean()


    fun likeEvent(){

    }

    fun shareEvent(){
        shareAction.call()
    }
    val avatarUrl = ObservableField<String>("")
    /**
     * These are assigned through value rather than set(), so the view observes them instead of
     * binding them like the ObservableFields.
     */
    val buttonContent = SingleLiveEvent<String>()
    val webContent = SingleLiveEvent<String>()
    val joinEnable = SingleLiveEvent<Boolean>()
    val titleStr = ObservableField<String>()
    val topic = ObservableField<String>()
    val nickName = ObservableField<String>()

    /**
     * Each value is built by a common formatter that starts from a fresh SpannableStringBuilder,
     * so earlier styling never carries over.
     */
    val beatNum = ObservableField<SpannableStringBuilder>()
    val topAllTime = ObservableField<SpannableStringBuilder>()
    val likeNum = ObservableField<String>()
    val unlikeNum = ObservableField<String>()
    val commentNum = ObservableField<String>()

    val danmuSwitch = ObservableField<Boolean>()

    val detailTitleList = ObservableArrayList<TitleListEntity>()
    val danmuModelEvent = SingleLiveEvent<DanmuModel>()
    /**
     * Returns at once. The fields are filled later, when updateDetailInfo runs in the success
     * callback.
     */
    fun getData(news_title_id: String){

        var hashMap = HashMap<String,String>()
        hashMap["news_title_id"] = news_title_id
        var params = HttpParamsUtils.encryptParams(hashMap)

        var response = detailApi.getDetailData(params)
        response.enqueue(object : BaseCallBack<DetailInfo>(){
            override fun onFail(call: Call<DetailInfo>, msg: String?) {
                super.onFail(call, msg)
            }

            override fun onSuccess(response: Response<DetailInfo>) {
                super.onSuccess(response)
                updateDetailInfo(response.body()!!)
            }
        })
    }

    private fun updateDetailInfo(model : DetailInfo){
        // A response without data returns early and leaves every field with its previous value.
        if (model.data ==null) return
        var data = model.data
        titleStr.set(data.titlebar)
        topic.set(data.org_title)
        nickName.set(data.nick)

        beatNum.set(getBeatFormatStr(SpannableStringBuilder(),data.beat))
        // top_all_time is converted to Long before being formatted as a duration.
        topAllTime.set(getFormatDurningStr(SpannableStringBuilder(),data.top_all_time.toLong()))
        likeNum.set(data.like)
        unlikeNum.set(data.unlike)
        commentNum.set(data.comment_count)
        buttonContent.value = data.button
        avatarUrl.set(data.avatar)
        webContent.value = data.content
        // Joining is enabled only when beat, read as an integer, is above zero: "3" gives true and
        // "0" gives false.
        joinEnable.value = data.beat.toInt() > 0
    }

    /**
     * Created from the shared ApiClient.mRetrofit when the view model is constructed. All three
     * request methods send through it.
     */
    val detailApi: DetailApi = ApiClient.mRetrofit.create(DetailApi::class.java)
    fun getTitleList(news_title_id: String, page: String, size: String){
        var hashMap = HashMap<String,String>()
        hashMap["news_title_id"] = news_title_id
        hashMap["page"] = page
        hashMap["size"] = size

        var params = HttpParamsUtils.encryptParams(hashMap)

        var response = detailApi.getDetailTitleList(params)
        response.enqueue(object : BaseCallBack<DetailTitleList>(){
            override fun onFail(call: Call<DetailTitleList>, msg: String?) {
                super.onFail(call, msg)
                Timber.d("msg-->" + msg)
            }

            override fun onSuccess(response: Response<DetailTitleList>) {
                super.onSuccess(response)
                // A null body leaves the current list untouched. A body whose data or list is null
                // reaches updateList as null and empties the list.
                if (response.body() != null) {
                    Timber.d(response.toString())
                    updateList(response.body()?.data?.list)
                }
            }
        })
    }

    private fun updateList(list: List<TitleListEntity>?) {
        // Clearing before adding replaces the page instead of appending to it. The
        // ObservableArrayList notifies bound views of both changes.
        detailTitleList.clear()
        list?.let { detailTitleList.addAll(list) }
    }

    fun publishClick(){
        publishAction.call()
    }

    fun getDanmuData(news_title_id: String) {
        var hashMap = HashMap<String,String>()
        hashMap["news_title_id"] = news_title_id
        var params = HttpParamsUtils.encryptParams(hashMap)
        var response = detailApi.getDanmu(params)
        response.enqueue(object :BaseCallBack<DanmuModel>(){
            override fun onFail(call: Call<DanmuModel>, msg: String?) {
                super.onFail(call, msg)
                Timber.d("msg-->" + msg)
            }

            override fun onSuccess(response: Response<DanmuModel>) {
                super.onSuccess(response)
                Timber.d(response.toString())
                if (response.body() != null) {
                    // The event fires only when both the body and its data are present, so
                    // observers never receive an empty model.
                    if (response.body()!!.data != null) {
                        danmuModelEvent.value = response.body()
                    }
                }
            }
        })
    }
}

@BindingAdapter("android:layout_marginLeft")
fun setLeftMargin(view: View, leftMargin: Float) {
    // Requires the view's layout params to be MarginLayoutParams. The float is rounded to whole
    // pixels, so 12.5f becomes 13.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.leftMargin = Math.round(leftMargin)
    // Assigning the params back makes the view apply the new margin.
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginRight")
fun setRightMargin(view: View, rightMargin: Float) {
    // Same requirement and rounding as the left margin adapter, applied to the right margin.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.rightMargin = Math.round(rightMargin)
    view.layoutParams = layoutParams
}
