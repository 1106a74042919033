/*
 * Static shortcuts to the strings and Resources of the Application held by ApplicationUtil, so
 * ApplicationUtil.create must run first; the private constructor stops instantiation.
 */
package com.dratenor.news.framework;

import android.content.res.Resources;

public class ResourceUtils {
    private ResourceUtils() {
        throw new AssertionError();
    }

    public static String getString(int id) {
        return ApplicationUtil.getApplication().getString(id);
    }

    public static Resources getResources() {
        return ApplicationUtil.getApplication().getResources();
    }

}
