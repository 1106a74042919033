/*
 * Runs the login screen and routes the view model's WeChat and Weibo button events to those
 * platforms' SDKs. The WeChat path sends an auth request, and the resulting code comes back as a
 * "BROADCAST_ACTION_LOGIN" broadcast. The inner receiver passes that code to the view model's
 * toLogin, posts the returned message to loginListener for a toast, and on success finishes with
 * RESULT_OK. The Weibo path authorizes through SsoHandler, whose result arrives in
 * onActivityResult. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.dratenor.news.newsclub.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.quaveza.analytics.UMengEvent
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.AppManager
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent
import com.dratenor.news.newsclub.common.extension.observe
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.databinding.ActivityLoginLayoutBinding
import com.dratenor.news.newsclub.umeng.UmengEvent
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginLayoutBinding

    companion object {
        const val EXQ_CODE_FORCE_FLAG = "force_key"
        const val REQ_LOGIN_CODE = 2

        /**
         * A requestCode of -1 selects REQ_LOGIN_CODE, so launchForResult(activity) starts with
         * code 2 and force false.
         */
        fun launchForResult(activity: Activity, force: Boolean, requestCode: Int) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.apply {
                putExtra(EXQ_CODE_FORCE_FLAG, force)
            }
            if (requestCode == -1)
                activity.startActivityForResult(intent, REQ_LOGIN_CODE)
            else activity.startActivityForResult(intent, requestCode)
        }

        fun launchForResult(activity: Activity, force: Boolean) {
            launchForResult(activity, force, -1)
        }

        fun launchForResult(activity: Activity) {
            launchForResult(activity, false, -1)
        }
    }

    /**
     * Carries the login result message from the broadcast callback to the observer in onCreate
     * that toasts it.
     */
    val loginListener = SingleLiveEvent<String>()


    /**
     * Created in registerToWc during onCreate, before the WeChat event observer can read
     * isWXAppInstalled or send requests.
     */
    lateinit var wApi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout)
        binding.let {
            it.loginViewModel = LoginViewModel()
        }
        //微信
        registerToWc()
        binding.loginBack.setOnClickListener {
            // When launched with the force flag, back goes through exit()'s double-press check
            // instead of simply closing this screen.
            if (intent.getBooleanExtra(EXQ_CODE_FORCE_FLAG, false)) {
                this.exit()
            } else this.finish()
        }

        binding.loginViewModel?.run {
            observe(this@LoginActivity, loginWeiChatEvent) {
                if (wApi.isWXAppInstalled) {
                    authLoginByWeiChat()
                } else toast("未安装微信")
            }
            observe(this@LoginActivity, loginWeiBoEvent) {
                authLoginWeiBo()
            }
            observe(this@LoginActivity, loginQQEvent) {

            }
        }
        observe(this@LoginActivity, loginListener) {
            toast(it!!)
        }

        // The receiver only reacts to this action. On API 33 and above it is registered as not
        // exported, so broadcasts from other apps are not delivered.
        val intentFilter=IntentFilter()
        intentFilter.addAction("BROADCAST_ACTION_LOGIN")
        loginReceiver= MyBroadcastReceiver()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(loginReceiver,intentFilter)
        }

    }
    inner class MyBroadcastReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
           if(intent?.action=="BROADCAST_ACTION_LOGIN"){
               val code =intent.extras!!.getString("code")
               // Logs in with type "wx" and the WeChat code. On success it sets RESULT_OK before
               // finishing, so the caller's onActivityResult sees the login.
               binding.loginViewModel?.toLogin("wx",code){isSuccess,msg->
                loginListener.value=msg
                   if(isSuccess){
                       setResult(Activity.RESULT_OK)
                       finish()
                   }
               }
           }
        }

    }
    lateinit var loginReceiver:MyBroadcastReceiver
    override fun onDestroy() {
        // Unregisters the receiver that onCreate registered, so it does not outlive the activity.
        unregisterReceiver(loginReceiver)
        super.onDestroy()
    }

    private fun registerToWc() {
        wApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 第三方认证登录
     */
    private fun authLoginByWeiChat() {
        // The auth request uses the snsapi_userinfo scope. sendReq returns nothing here; the code
        // arrives later through the login broadcast.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "com.dratenor.news.newsclub"
        req.openId = "YOUR_WECHAT_APP_ID"
        req.transaction = "loginqtt"
        wApi.sendReq(req)
    }

    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private var mExitTime: Long = 0

    fun exit() {
        // The first press, or any press more than 2000 ms after the last, only toasts and records
        // the time. For example, pressing at 10000 and then 11500 gives a gap of 1500 ≤ 2000, so
        // the app exits.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            toast("再按一次退出抢头条app")
            mExitTime = System.currentTimeMillis()
        } else AppManager.exitApp(this)

    }

    /**
     * Assigned in authLoginWeiBo. onActivityResult forwards results to it so SSO authorization can
     * complete.
     */
    lateinit var mSsoHandler: SsoHandler


    private fun authLoginWeiBo() {
//创建微博实例
        val mAuthInfo =
            AuthInfo(
                this, "YOUR_WEIBO_APP_KEY", "http://www.baidu.com",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
            )
        // Installs the Weibo SDK with the app key, redirect URL and scope list before the SSO
        // handler is created.
        WbSdk.install(this, mAuthInfo)
        mSsoHandler = SsoHandler(this)
//SSO 授权
        mSsoHandler.authorize(SelfWbAuthListener())
        //读取上次已保存的 AccessToken
        mAccessToken = AccessTokenKeeper.readAccessToken(this@LoginActivity)
    }

    /**
     * 登录认证的监听器
     */
    inner class SelfWbAuthListener : WbAuthListener {
        /**
         * Runs on the UI thread and keeps the token. It is persisted and the success toast is
         * shown only when the session is valid.
         */
        override fun onSuccess(token: Oauth2AccessToken) {
            this@LoginActivity.runOnUiThread {
                mAccessToken = token
                if (mAccessToken!!.isSessionValid) {
                    //保存 AccessToken
                    AccessTokenKeeper.writeAccessToken(this@LoginActivity, mAccessToken)
                    Toast.makeText(
                        this@LoginActivity,
                        R.string.weibosdk_demo_toast_auth_success, Toast.LENGTH_SHORT
                    ).show()
                }

            }

        }

        /**
         * The user backed out of Weibo authorization, so a long toast reports it.
         */
        override fun cancel() {
            Toast.makeText(this@LoginActivity, R.string.weibosdk_demo_toast_auth_canceled, Toast.LENGTH_LONG).show()

        }

        /**
         * Shows the SDK's error text as a long toast.
         */
        override fun onFailure(errorMessage: WbConnectErrorMessage) {
            Toast.makeText(this@LoginActivity, errorMessage.errorMessage, Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Holds the latest Weibo token, set either from AccessTokenKeeper in authLoginWeiBo or from
     * onSuccess.
     */
    var mAccessToken: Oauth2AccessToken? = null

    override fun onResume() {
        super.onResume()
        //统计登录页
        UMengEvent.onEvent(this, UmengEvent.UMENG_Event_Login)
    }

    /**
     * Hands every activity result to the SsoHandler so the Weibo authorization flow can deliver
     * its outcome to SelfWbAuthListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::mSsoHandler.isInitialized) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data)
        }
    }
}
