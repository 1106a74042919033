// Stand-in for PersistentCookieJar's ClearableCookieJar: an OkHttp CookieJar that can be cleared.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the cookies that only live for this session and keeps the persisted ones. */
    void clearSession();

    /** Drops all cookies, in memory and persisted. */
    void clear();
}
