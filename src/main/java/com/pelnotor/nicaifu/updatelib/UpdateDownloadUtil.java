/*
 * Static helpers behind the update dialog. They resolve where the APK lives in the app's external
 * Downloads directory, decide whether a file there may be installed, compare version names, and
 * store which version the user asked not to be reminded of. The path helpers return an empty
 * string when the context or storage is missing, and callers treat that as no usable location.
 */
package com.pelnotor.nicaifu.updatelib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;

public class UpdateDownloadUtil {

    /**
     * 获取下载文件夹路径.
     *
     * @param context
     * @return 文件夹路径
     */
    public static String getDownloadFileDir(final Context context) {
        String filePath = "";
        // A null context or unmounted storage returns the empty result at once.
        if (context == null || !isValidExternalStorage()) {
            return filePath;
        }

        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalFilesDir != null) {
            filePath = externalFilesDir.getAbsolutePath();
        }
        return filePath;
    }

    public static String getDownloadFilePath(final Context context, String fileName) {
        String filePath = "";
        String fileDir = getDownloadFileDir(context);
        if (!TextUtils.isEmpty(fileDir)) {
            // For example, directory .../Download and name p_2.1.0.apk give
            // .../Download/p_2.1.0.apk. An empty directory leaves the result empty instead of
            // producing a root-relative path.
            filePath = fileDir + File.separator + fileName;
        }
        return filePath;
    }

    public static boolean isValidExternalStorage() {
        // Only the read/write mounted state counts; a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * 校验APK文件是否正确.
     *
     * @param context     用于获取PackageManager
     * @param updateApkId 升级包的文件名，用于拼凑路径
     * @return true 校验成功，文件存在，签名与当前应用一致，且版本号高于当前应用
     * false 校验失败，并清理文件
     */
    public static boolean isValidApk(Context context, String updateApkId) {
        if (context == null || TextUtils.isEmpty(updateApkId)) {
            return false;
        }

        String updateApkFilePath = getDownloadFilePath(context, updateApkId);
        if (TextUtils.isEmpty(updateApkFilePath)) {
            return false;
        }

        File file = new File(updateApkFilePath);
        if (file.exists()) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                try {
                    PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS | PackageManager.GET_SIGNATURES);
                    // The defaults of 0 and null make missing installed-package info fail the
                    // signer test instead of throwing.
                    int currVerCode = 0;
                    Signature[] currSignatures = null;
                    if (pi != null) {
                        currVerCode = pi.versionCode;
                        currSignatures = pi.signatures;
                    }
                    pi = pm.getPackageArchiveInfo(updateApkFilePath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
                    int apkVerCode = 0;
                    boolean sameSigner = false;
                    if (pi != null) {
                        apkVerCode = pi.versionCode;
                        sameSigner = currSignatures != null && currSignatures.length > 0
                                && context.getPackageName().equals(pi.packageName)
                                && Arrays.equals(currSignatures, pi.signatures);
                    }
                    // Example: installed versionCode 12 with archive 13 from the same signer
                    // passes. Archive 12, or a different signer, falls through and the file is
                    // deleted. Exceptions also end in deletion, so an existing file leaves this
                    // method either accepted or removed.
                    if (sameSigner && apkVerCode > currVerCode) {
                        return true;
                    }
                } catch (Exception ignored) {
                    // ignored
                }

            }
            file.delete();
        }
        return false;
    }


    /**
     * True only when the installed versionName compares below toVersionName by Version.compareTo.
     * Any exception, including one from a null context, is printed and gives false.
     */
    public static boolean isUpdateAvailable(final Context context,
                                            final String toVersionName) {
        boolean result = false;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            String name = info.versionName;
            Version fromVersion = new Version(name);
            Version toVersion = new Version(toVersionName);
            if (fromVersion.compareTo(toVersion) < 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * True when the stored name is non-empty and equals nowVersionName exactly. A newer version
     * name therefore brings the prompt back.
     */
    public static boolean isNoMoreTip(Context context, String nowVersionName) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            String tipVersionName = preferences.getString("update_nomore_tip_version", "");
            if (!TextUtils.isEmpty(tipVersionName) && tipVersionName.equals(nowVersionName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same preference key as isNoMoreTip. apply() writes to disk in the background, but
     * the in-memory preferences change at once, so an immediate isNoMoreTip call sees the new
     * value.
     */
    public static void setNoMoreTip(Context context, String versionName) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("update_nomore_tip_version", versionName);
            editor.apply();
        }
    }
}
