// Stand-in for the Weibo SDK's share handler: shareMessage answers as the Weibo client does after
// the user posts the message.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;

public class WbShareHandler {

    private boolean registered;

    public WbShareHandler(Activity activity) {
    }

    /** Succeeds once WbSdk.install has given the app key. */
    public boolean registerApp() {
        registered = WbSdk.getAuthInfo() != null && !TextUtils.isEmpty(WbSdk.getAuthInfo().getAppKey());
        return registered;
    }

    /**
     * The result comes later on the main thread: a fail when the app is not registered or the
     * message has neither text nor a link, a success otherwise.
     */
    public void shareMessage(final WeiboMultiMessage message, final WbShareCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!registered || message == null
                        || (TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.actionUrl))) {
                    callback.onWbShareFail();
                } else {
                    callback.onWbShareSuccess();
                }
            }
        });
    }
}
