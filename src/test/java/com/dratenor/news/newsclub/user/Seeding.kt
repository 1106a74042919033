package com.dratenor.news.newsclub.user

import com.dratenor.news.newsclub.backend.BackendServer
import com.dratenor.news.newsclub.http.ApiClient
import com.dratenor.news.newsclub.http.HttpParamsUtils
import com.dratenor.news.newsclub.manager.like.LikeAction
import com.dratenor.news.newsclub.publish.PublishApi

/** Adds titles and votes on the backend as the seed user of a login code, through the app's own calls. */
object Seeding {
    private fun signed(code: String, vararg pairs: Pair<String, String>) =
            HttpParamsUtils.encryptParams(mapOf(*pairs, "TK" to BackendServer.shared().tokenFor(code)))

    /** Publishes [count] titles on news 1001 and returns their ids. */
    fun publish(code: String, count: Int): List<String> = (1..count).map {
        ApiClient.mRetrofit.create(PublishApi::class.java)
                .doPublish(signed(code, "news_title_id" to "1001", "title" to "第${it}条")).execute().body()!!.data
    }

    fun like(code: String, titleIds: List<String>) = titleIds.forEach {
        ApiClient.mRetrofit.create(LikeAction::class.java).likeAction(signed(code, "news_title_id" to it)).execute()
    }
}
