/*
 * Wraps one server list row whose fields all arrive as strings, and adds typed helpers on top.
 * These helpers report the top flag, parse both timestamps into longs without throwing, and return
 * the jump URL.
 */
package com.dratenor.news.newsclub.user

import android.text.TextUtils

data class ListItemBean constructor(var nick:String,var avatar:String,var title:String,var uid:String,var time:String,var img:String,var like:String,var unlike:String,var need_like:String,var defeat:String,
                                    var person:String,var news_title_id:String,var url:String,val create_timestamp:String,var defeat_desc:String,var top_desc:String,val is_top:String) {

    val isOccupyTop:Boolean get(){
        // Only the exact string "1" marks the row as on top; an empty or any other value gives
        // false.
        if (!TextUtils.isEmpty(is_top) && is_top.contentEquals("1")){
            return true
        }
        return false
    }

    fun getLongTime():Long{
        var time = 0L
        // Any parse failure, such as an empty, non-numeric or overflowing value, is swallowed and
        // yields 0. For example, "abc" returns 0.
        try {
            time = java.lang.Long.parseLong(this.time)
        } catch (e:Exception){

        }
        return time
    }

    fun getTimeStamp():Long{
        var time = 0L
        // Parses create_timestamp, not time, with the same fallback to 0 on failure.
        try {
            time = java.lang.Long.parseLong(this.create_timestamp)
        } catch (e:Exception){

        }
        return time
    }

    val cellJump:String get(){
        if (TextUtils.isEmpty(this.url)){
            this.url = ""
        }
        return this.url
    }
}
