/*
 * Common response envelope whose errno decides the outcome: 0 means success and 1001 means login
 * is needed.
 */
package com.dratenor.news.newsclub.common.base

import java.io.Serializable

open class BaseModel : Serializable {
    /**
     * Defaults to 0, so a response that never sets errno counts as successful.
     */
    var errno: Int? = 0
    var errmsg: String? = null
    var TK: String? = null
    val successNo: Int = 0
    val needLoginNo: Int = 1001

    fun isSuccess(): Boolean =
        errno != null && errno == successNo

    fun needLogin(): Boolean {
        return errno != null && needLoginNo == errno
    }

    /**
     * Checks errno 1, a separate code from needLoginNo; a null errno makes every check false.
     */
    fun isNotLogin(): Boolean =
        errno != null && errno!! == 1

    override fun toString(): String {
        return "BaseModel(errno=$errno, errmsg=$errmsg, TK=$TK, successNo=$successNo)"
    }


}
