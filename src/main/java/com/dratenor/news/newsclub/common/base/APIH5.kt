/*
 * Holds the web page addresses the app opens: a fixed home page, its rank list route, and one
 * detail page per news id.
 */
package com.dratenor.news.newsclub.common.base

object APIH5 {
  // 首页URL
  const val API_INDEX_URL = "https://m.newsportal.example/index.html"
  const val API_RANKLIST_URL = "$API_INDEX_URL#/ranklist"


  //新闻详情
  fun detailUrl(newsId: String): String {
    return "$API_INDEX_URL#/news/" + newsId
  }

}
