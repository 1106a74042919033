/*
 * Reads this app's own version name from the package manager.
 */
package com.dratenor.news.framework;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    private AppUtils() {
        throw new AssertionError();
    }

    public static String getAppVersionName() {
        Context context = ApplicationUtil.getApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives an empty string instead of passing on the checked exception.
            return "";
        }
    }
}
