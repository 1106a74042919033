/*
 * Builds one shared Retrofit instance for the app's HTTP calls. A single OkHttp client keeps
 * cookies in a jar persisted to shared preferences, retries on connection failure and waits up to
 * 30 seconds to connect. Lenient Gson converts the bodies. The base URL is replaced by
 * Api.APP_HOST in init, before the lazy Retrofit can be built.
 */
package com.dratenor.news.newsclub.http

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.dratenor.news.framework.ApplicationUtil
import com.dratenor.news.newsclub.common.base.Api
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 客户端类
 */
object ApiClient {
    //统一的url
    private var URL = "https://news.example"

    /**
     * Runs during object initialization, so mRetrofit reads this host and not the literal above.
     */
    init {
        URL = Api.APP_HOST
    }

    //统一使用gson来解析
    var gson = GsonBuilder().setLenient().create()
    //使用cookiejar
    var cookieJar: ClearableCookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(ApplicationUtil.getApplication()))

    val client = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

    //延迟加载retrofit
    val mRetrofit: Retrofit by lazy {
        // Built once, on first access; later reassigning gson or cookieJar does not affect it.
        Retrofit.Builder()
                .client(client)
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }
}
