package com.dratenor.news.newsclub.manager

import android.text.TextUtils
import com.dratenor.news.newsclub.common.SPManager
import com.dratenor.news.newsclub.login.LoginModel
import com.dratenor.news.newsclub.user.UserModel

const val USER_INFO_DATA = "user_info_data"

const val USER_INFO_MORE_DATA = "user_info_more_data"

/**
 * 保存用户的信息
 */
@Synchronized
fun saveUserData(data: LoginModel): Unit {
    SPManager.saveData(USER_INFO_DATA, data)
}

/**
 * 获取用户数据
 */
fun getUserData(): LoginModel {
    // Throws if nothing is stored or the stored value is not a LoginModel.
    return SPManager.get(USER_INFO_DATA) as LoginModel
}

/**
 * 获取用户的ToKen
 */
fun getTK(): String {
    if (getUserData()?.data != null)
        // A stored login with data but no token throws here.
        return getUserData()?.data?.tk!!
    return ""
}

/**
 * 用户是否登录
 */
fun isLogin(): Boolean {
    // Logged in means a non-empty token; with no saved login, getUserData throws first.
    return !TextUtils.isEmpty(getTK()) && getTK().isNotEmpty()
}


fun clearCache(): Boolean {
    // The second key is cleared only when the first succeeds.
    return SPManager.clear(USER_INFO_DATA) && SPManager.clear(USER_INFO_MORE_DATA)
}

@Synchronized
fun saveUserMoreInfo(model: UserModel): Unit {
    SPManager.saveData(USER_INFO_MORE_DATA, model)
}

fun getUserMoreData(): UserModel {
    // Throws if no UserModel was saved under this key.
    return SPManager.get(USER_INFO_MORE_DATA) as UserModel
}
