// Stand-in for PersistentCookieJar's ClearableCookieJar: the OkHttp CookieJar type the app holds its jar as.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
}
