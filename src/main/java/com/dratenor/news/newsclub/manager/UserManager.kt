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
val userData: LoginModel?
    // Null while nothing is stored; throws if the stored value is not a LoginModel.
    get() = SPManager.get(USER_INFO_DATA) as LoginModel?

/**
 * 获取用户的ToKen
 */
val TK: String
    get() {
        if (userData?.data != null)
            // A stored login with data but no token throws here.
            return userData?.data?.TK!!
        return ""
    }

/**
 * 用户是否登录
 */
fun isLogin(): Boolean {
    // Logged in means a non-empty token.
    return !TextUtils.isEmpty(TK) && TK.isNotEmpty()
}


fun clearCache(): Boolean {
    // The second key is cleared only when the first succeeds.
    return SPManager.clear(USER_INFO_DATA) && SPManager.clear(USER_INFO_MORE_DATA)
}

@Synchronized
fun saveUserMoreInfo(model: UserModel): Unit {
    SPManager.saveData(USER_INFO_MORE_DATA, model)
}

val userMoreData: UserModel?
    // Null while no UserModel was saved under this key.
    get() = SPManager.get(USER_INFO_MORE_DATA) as UserModel?
