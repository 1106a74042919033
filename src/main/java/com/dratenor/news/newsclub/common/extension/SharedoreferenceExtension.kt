/*
 * Reads and writes boolean flags in one private shared-preferences file named by CONSTANT.sp_key.
 * Each helper reopens the file through initSp, and each write uses apply, which saves
 * asynchronously. A null value or null default falls back to false.
 */
package com.dratenor.news.newsclub.common.extension

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用内存储的本地数据
 */

/**
 * 初始化sharepreference
 */
fun initSp(context: Context): SharedPreferences {
    return context.getSharedPreferences(CONSTANT.sp_key, Context.MODE_PRIVATE)
}

/**
 * 保存进入详情页
 */
fun saveFirstEnterDetail(context: Context) {
    // Only ever stores true.
    initSp(context).edit().putBoolean(CONSTANT.SP_KEY_FIRST_ENTER_DETAIL, true).apply()
}

/**
 * 是否是第一次进入详情
 */
fun isFirstEnterDetail(context: Context): Boolean {
    return initSp(context).getBoolean(CONSTANT.SP_KEY_FIRST_ENTER_DETAIL, false)

}

/**
 * 获取当前弹幕开关状态
 */
fun isDanmuOpen(context: Context): Boolean {
    // Defaults to true, so the switch reads as on until it is first saved.
    return getBooleanSp(context, CONSTANT.SP_KEY_DANMU_SWITCH, true)
}

/**
 * 保存当前弹幕开关状态
 */
fun saveDanmuStatus(context: Context , open: Boolean) {
    saveBooleanSp(CONSTANT.SP_KEY_DANMU_SWITCH, open,context)
}

/**
 * 判断首页是否进行刷新
 */
fun Context.canRefreshIndex() = getBooleanSp(this,CONSTANT.SP_KEY_detail_publish_success, false)


/**
 * 设置刷新状态
 */
fun Context.setRefreshFlag(value:Boolean) {
    saveBooleanSp(CONSTANT.SP_KEY_detail_publish_success, value,this)
}

/**
 * 保存Boolean值到sp中
 */
fun saveBooleanSp(key:String, value : Boolean?  , context: Context) {
    // A null value is stored as false, not removed.
    initSp(context).edit().putBoolean(key, value ?: false).apply()
}

/**
 * 拿到sp中保存的boolean值
 */
fun getBooleanSp(context: Context, key : String, defaultValue : Boolean?) : Boolean {
    // A null default becomes false.
    return initSp(context).getBoolean(key,defaultValue ?: false)
}

/**
 * 判断是否退出登陆
 */
fun Context.isLoginOut() = getBooleanSp(this,CONSTANT.ACTION_EXIT, false)


/**
 * 设置是否退出登陆
 */
fun Context.setloginOut(value:Boolean) {
    saveBooleanSp(CONSTANT.ACTION_EXIT, value, this)
}
