package com.dratenor.news.framework;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public class DeviceUtils {
    private static final String SP_NAME = "device_info";
    private static final String KEY_UUID = "device_uuid";

    private DeviceUtils() {
        throw new AssertionError();
    }

    /**
     * An id made once on this device and kept in its preferences, so every request names the same
     * device.
     */
    public static String getDeviceUuid() {
        SharedPreferences sp = ApplicationUtil.getApplication().getSharedPreferences(SP_NAME, 0);
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
