/*
 * Builds request parameter maps through ParamBuilder. It rebuilds the common client fields on
 * every call of getCommonParams() and adds paging fields for list requests.
 */
package com.dratenor.news.newsclub.common.base

import com.dratenor.news.framework.DeviceUtils
import com.dratenor.news.newsclub.http.ParamBuilder
import com.dratenor.news.newsclub.manager.TK

import java.util.HashMap

object BaseParams {
    //添加获取公用参数
    fun getCommonParams(): HashMap<String, String> {
        val params = ParamBuilder.create()
        params.add("uversion", "1.1.1")
        params.add("udevice", "android")
        params.add("channel", "channel_1000")
        val uuid: String = DeviceUtils.getDeviceUuid()
        params.add("uuid", uuid)
        params.add("TK", TK)

        return params.generate()!!
    }

    fun getPageParams(pageIndex: Int, pageSize: Int?): HashMap<String, String> {
        val params = ParamBuilder.create()
        params.add("page", pageIndex)
        // A null pageSize falls back to 20; for example, getPageParams(2, null) gives page=2 and
        // size=20.
        params.add("size", pageSize ?: 20)
        return params.generate()!!
    }
}
