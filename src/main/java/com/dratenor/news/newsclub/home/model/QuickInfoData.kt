/*
 * Carries the InfoList entries that HomeScrollInfoModel exposes as its data.
 */
package com.dratenor.news.newsclub.home.model

data class QuickInfoData(
        val list: List<InfoList>
)
