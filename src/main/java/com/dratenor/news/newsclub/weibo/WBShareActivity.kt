/*
 * Shares a news item to Weibo. ShareAttacher starts it with the ShareModel under
 * "key_share_data"; the item's title, text, link and image go to the Weibo share handler, whose
 * result is shown as a toast before the screen closes. It has no layout of its own.
 */
package com.dratenor.news.newsclub.weibo

import android.app.Activity
import android.os.Bundle
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.share.ShareModel
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.sina.weibo.sdk.share.WeiboMultiMessage

class WBShareActivity : Activity(), WbShareCallback {

    lateinit var shareHandler: WbShareHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shareModel = intent.getSerializableExtra("key_share_data") as? ShareModel
        if (shareModel == null) {
            onWbShareFail()
            return
        }
        shareHandler = WbShareHandler(this)
        shareHandler.registerApp()
        // The description holds the news title, so it is also the text of the post.
        val message = WeiboMultiMessage()
        message.text = shareModel.description
        message.title = shareModel.title
        message.description = shareModel.description
        message.actionUrl = shareModel.webUrl
        message.imageUrl = shareModel.imgUrl
        shareHandler.shareMessage(message, this)
    }

    override fun onWbShareSuccess() {
        toast("分享成功")
        finish()
    }

    override fun onWbShareCancel() {
        toast("分享已取消")
        finish()
    }

    override fun onWbShareFail() {
        toast("分享失败")
        finish()
    }
}
