/*
 * Builds backend endpoint URLs by appending fixed paths to APP_HOST. The hosts can be reassigned
 * only inside this object, and the init block picks which one APP_HOST uses.
 */
package com.dratenor.news.newsclub.common.base

object Api {

  var APP_HOST: String = "https://app.newsportal.example"
    private set
  var COOKIE_DOMAIN: String = ".newsportal.example"
    private set

  var dev_Host: String = "http://dev.app.newsportal.example"
    private set
  var release_Host: String = "https://app.newsportal.example"
    private set
  var test_Host: String = "http://dev.app.newsportal.example"
    private set


  fun testApi(): String {
    return APP_HOST + "/test"

  }

  //首页新闻类别
  @JvmStatic
  fun listIndex(): String {
    // APP_HOST is read at call time, so every endpoint follows whatever host it holds when called.
    return APP_HOST + "/api/index/lstitle"
  }

  //最新新闻列表
  @JvmStatic
  fun index(): String {
    return APP_HOST + "/api/index/index"
  }

  //喜欢
  @JvmStatic
  fun like(): String {
    return APP_HOST + "/api/title/like"
  }

  //取消喜欢
  @JvmStatic
  fun unlike(): String {
    return APP_HOST + "/api/title/unlike"
  }

  //新闻详情
  @JvmStatic
  fun newDetail(): String {
    return APP_HOST + "/api/news/detail"
  }


  /**
   * Runs once, on first access to the object. Every URL built afterwards uses the host set in the
   * system property "newsclub.host", release_Host when it is unset, and pointing APP_HOST at
   * dev_Host here would move all endpoints at once.
   */
  init {
    dev_Host = "http://dev.app.newsportal.example"
    test_Host = "http://dev.app.newsportal.example"
    release_Host = "https://app.newsportal.example"
    APP_HOST = System.getProperty("newsclub.host", release_Host)
    COOKIE_DOMAIN = ".newsportal.example"
  }
}
