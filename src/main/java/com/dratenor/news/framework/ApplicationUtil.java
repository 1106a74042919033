/*
 * Keeps the Application passed to create() in a static field; getApplication returns null until
 * create runs.
 */
package com.dratenor.news.framework;

import android.app.Application;

public class ApplicationUtil {

    private static Application mApplication;

    public static void create(Application application) {
        mApplication = application;
    }

    public static Application getApplication() {
        return mApplication;
    }
}
