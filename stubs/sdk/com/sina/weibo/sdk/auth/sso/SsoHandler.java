// Stand-in for the Weibo SDK's SsoHandler: authorize answers as the Weibo client does after the
// user agrees, with a new token that expires.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

import java.util.UUID;

public class SsoHandler {

    /** A granted token lasts 30 days. */
    private static final long EXPIRES_IN_MS = 30L * 24 * 60 * 60 * 1000;

    public SsoHandler(Activity activity) {
    }

    /** The answer comes later on the main thread, as it does when the Weibo client returns. */
    public void authorize(final WbAuthListener listener) {
        final AuthInfo authInfo = WbSdk.getAuthInfo();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (authInfo == null || TextUtils.isEmpty(authInfo.getAppKey())) {
                    listener.onFailure(new WbConnectErrorMessage("-1", "WbSdk is not installed"));
                    return;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                String uid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 10000000000L));
                listener.onSuccess(new Oauth2AccessToken(token, uid,
                        System.currentTimeMillis() + EXPIRES_IN_MS));
            }
        });
    }

    /** authorize answers by itself, so an activity result has nothing to deliver. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
