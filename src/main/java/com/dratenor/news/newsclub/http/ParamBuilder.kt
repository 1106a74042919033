/*
 * Collects request parameters as strings through chained add calls. Numbers are converted with
 * SafeCast.getString. The backing map is created on first use, so generate returns an empty map
 * rather than null when nothing was added. generate hands out the live map, so later adds still
 * change it.
 */
package com.dratenor.news.newsclub.http

import com.dratenor.news.framework.SafeCast

class ParamBuilder private constructor() {

    private var params: HashMap<String, String>? = null

    fun generate(): HashMap<String, String>? {
        return getParams()
    }

    private fun getParams(): HashMap<String, String>? {
        if (params == null) {
            initParams()
        }
        return params
    }

    private fun initParams() {
        params = HashMap()
    }

    companion object {
        fun create(): ParamBuilder {
            return ParamBuilder()
        }
    }

    fun add(key: String, value: String): ParamBuilder {
        getParams()!![key] = value
        return this
    }

    fun add(key: String, value: Int): ParamBuilder {
        getParams()!![key] = SafeCast.getString(value)
        return this
    }

    fun add(key: String, value: Double): ParamBuilder {
        getParams()!![key] = SafeCast.getString(value)
        return this
    }

    fun add(key: String, value: Float): ParamBuilder {
        getParams()!![key] = SafeCast.getString(value)
        return this
    }

    /**
     * Returns Unit, so it ends a chain; an incoming key replaces an existing one.
     */
    fun addAll(params: Map<String, String>) {
        getParams()!!.putAll(params)
    }

}
