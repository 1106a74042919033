/*
 * The activity WeChat delivers its answers to. A granted login hands its code on as the
 * "BROADCAST_ACTION_LOGIN" broadcast that LoginActivity waits for; any other answer, such as a
 * share result, only shows a toast. The screen finishes after every answer.
 */
package com.dratenor.news.newsclub.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dratenor.news.newsclub.common.extension.toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var wApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // An intent the SDK does not take carries no answer, so the screen just closes.
        if (!wApi.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!wApi.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // LoginActivity registers its receiver as not exported, so the broadcast is kept to
            // this app's package.
            val intent = Intent("BROADCAST_ACTION_LOGIN")
            intent.setPackage(packageName)
            intent.putExtra("code", resp.code)
            sendBroadcast(intent)
        } else {
            val action = if (resp is SendAuth.Resp) "登录" else "分享"
            when (resp?.errCode) {
                BaseResp.ErrCode.ERR_OK -> toast(action + "成功")
                BaseResp.ErrCode.ERR_USER_CANCEL -> toast(action + "取消")
                else -> toast(action + "失败")
            }
        }
        finish()
    }
}
