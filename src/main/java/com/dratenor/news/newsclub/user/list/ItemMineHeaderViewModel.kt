/*
 * Header model for the signed-in user's own profile. It exposes avatar, name, intro, a sex flag
 * and three styled counters to data binding, and routes taps to list screens or a login callback.
 * The counters show "0" from construction until updateInfo reads the shared userData and
 * userMoreData. Each counter is a SpannableStringBuilder with the number in large black text
 * followed by "次" in small gray. Each jump method logs an analytics event through mContext before
 * launching its screen.
 */
package com.dratenor.news.newsclub.user.list

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.SpannableStringBuilder

import com.quaveza.analytics.UMengEvent
import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel
import com.dratenor.news.newsclub.common.extension.appendFormat
import com.dratenor.news.newsclub.manager.userData
import com.dratenor.news.newsclub.manager.userMoreData
import com.dratenor.news.newsclub.message.occupy.OccupyListActivity
import com.dratenor.news.newsclub.umeng.UmengEvent

class ItemMineHeaderViewModel(context: Context,loginActionListener: () -> Unit):BaseViewModel() {

    val userAvatar = ObservableField<String>("")
    val userName= ObservableField<String>("")

    val introduce= ObservableField<String>("")
    val itemSexFamale = ObservableBoolean(false)

    /**
     * Used both as the analytics context and as the context for launching activities.
     */
    val mContext: Context = context
    val loginListener:() -> Unit = loginActionListener

    val topTimeObservalbe = ObservableField<SpannableStringBuilder>()

    val likeCountObservalbe = ObservableField<SpannableStringBuilder>()

    val unlikeCountObservalbe = ObservableField<SpannableStringBuilder>()

    /**
     * Gives the counters a visible "0" before any user data has been read.
     */
    init {
        updateView("0","0","0")
    }

    /**
     * Rebuilds all three counters together, and a null count shows as "0". For example, topTimeStr
     * "12" becomes "12" in black at factor 1.6 followed by "次" in gray at factor 0.8.
     */
    private fun updateView(topTimeStr:String?,likeNumStr:String?,unLikenNumStr:String?){
        //抢占榜
        val tpSb = SpannableStringBuilder()
        tpSb.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_black),1.6f,topTimeStr ?: "0")
        tpSb.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray),0.8f,"次")

        topTimeObservalbe.set(tpSb)

        //点赞记录
        val likeSb = SpannableStringBuilder()
        likeSb.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_black),1.6f,likeNumStr ?: "0")
        likeSb.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray),0.8f,"次")

        likeCountObservalbe.set(likeSb)

        //点踩记录
        val unLikeSb = SpannableStringBuilder()
        unLikeSb.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_black),1.6f,unLikenNumStr ?: "0")
        unLikeSb.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray),0.8f,"次")

        unlikeCountObservalbe.set(unLikeSb)
    }

    fun updateInfo(){
        updateData()
    }

    /**
     * A null userData clears avatar and name, but a userData whose data is null leaves them
     * unchanged. Counters, intro and the sex flag change only when userMoreData and its data are
     * both present, and otherwise keep their earlier values.
     */
    private fun updateData(){


        val user = userData
        if (user != null) {
            val data = user.data
            data?.let {
                userAvatar.set(it.avatar)
                userName.set(it.nick)
            }
        } else {
            userAvatar.set("")
            userName.set("")
        }

        userMoreData?.let {
            val userInfo = it.data
            userInfo?.let{
                // These values may be null, and updateView turns each null into "0".
                val likeNumStr = userInfo.like
                val unLikeNumStr = userInfo.unlike
                val topTimesStr = userInfo.top

                updateView(topTimesStr,likeNumStr,unLikeNumStr)

                introduce.set(userInfo.intro)
                itemSexFamale.set(userInfo.isFamale)
            }
        }

    }

    fun jumpUnLikeList(){
        UMengEvent.onEvent(mContext,UmengEvent.UMENG_Event_mine_Unlike_list)
        // Passes false, where jumpLikeList passes true for the same activity.
        UserLikeListActivity.launch(mContext,false)
    }
    
    fun jumpLikeList(){
        UMengEvent.onEvent(mContext,UmengEvent.UMENG_Event_mine_Like_list)
        UserLikeListActivity.launch(mContext,true)
    }
    
    fun jumpTopList(){
        UMengEvent.onEvent(mContext,UmengEvent.UMENG_Event_mine_Top_list)
        OccupyListActivity.launch(mContext)
    }

    fun login(){

        // Login handling belongs to whoever built this model and is run through the constructor
        // callback.
        loginListener()

    }

}
