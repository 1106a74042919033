/*
 * Signs request parameters. encryptParams merges the common parameters with the caller's, and the
 * caller's values win on duplicate keys. It then copies them into an ArrayMap and adds a "sign"
 * entry from getSign. encryptData and addSign change and return the same map they receive.
 */
package com.dratenor.news.newsclub.http

import android.util.ArrayMap
import com.dratenor.news.framework.Utils
import com.dratenor.news.newsclub.common.base.BaseParams
import java.util.ArrayList
import java.util.Collections

object HttpParamsUtils {
    const val KEY_SIGN = "sign"
    const val SIGN = "91f3408679cecb7aebdc0fdd493154e1"

    fun encryptParams(params: Map<String, String>): MutableMap<String, String> {
        val commonParams = BaseParams.getCommonParams()
        commonParams.putAll(params)
        val signParams = ArrayMap<String, String>()
        signParams.putAll(commonParams)
        return encryptData(signParams)
    }

    fun encryptData(params: ArrayMap<String, String>): MutableMap<String, String> {
        return addSign(params)
    }

    fun addSign(params: ArrayMap<String, String>): ArrayMap<String, String> {
        // getSign still sees any existing non-empty "sign" entry, so that entry is included in the
        // signed string before it is overwritten.
        params[KEY_SIGN] = getSign(params)
        return params
    }

    // 按键名排序拼接非空参数后加盐做两次MD5
    fun getSign(params: Map<String, String>?): String {
        // Keys with empty values are left out and the rest are sorted. For example, {b=2, a=1, c=}
        // gives "a=1&b=2", and then the constant is appended.
        if (params == null) return ""
        val sb = StringBuilder()
        val keys = getKeysForMap(params)
        Collections.sort(keys)
        var i = 0
        val count = keys.size
        while (i < count) {
            sb.append(keys[i]).append("=").append(params[keys[i]])
            if (i < keys.size - 1) {
                sb.append("&")
            }
            i++
        }
        val str = sb.toString() + SIGN
        val md5 = Utils.getMD5(str)

        // The second MD5 runs over the first digest with a fixed string inserted after its 16th
        // character.
        return Utils.getMD5(md5.substring(0, 16) + "kMW,ofM,S=)F4qr(.Qt" + md5.substring(16, md5.length))
    }

    fun getKeysForMap(map: Map<String, String>?): List<String> {
        if (map == null) {
            return ArrayList()
        }
        val iter = map.keys.iterator()
        val list = ArrayList<String>()
        var key: String
        var value: String?
        while (iter.hasNext()) {
            key = iter.next()
            value = map[key]
            if (value != null && value.isNotEmpty()) {
                list.add(key)
            }
        }
        return list
    }
}
