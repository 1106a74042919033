// Stand-in for the Weibo SDK's AccessTokenKeeper: keeps the token in SharedPreferences.
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

public class AccessTokenKeeper {

    private static final String PREFS_NAME = "weibo_access_token";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_EXPIRES = "expires_time";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }
        prefs(context).edit()
                .putString(KEY_TOKEN, token.getToken())
                .putString(KEY_UID, token.getUid())
                .putLong(KEY_EXPIRES, token.getExpiresTime())
                .apply();
    }

    /** Returns the kept token, or an empty one (not valid) when none is kept. */
    public static Oauth2AccessToken readAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = prefs(context);
        return new Oauth2AccessToken(prefs.getString(KEY_TOKEN, ""), prefs.getString(KEY_UID, ""),
                prefs.getLong(KEY_EXPIRES, 0));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
