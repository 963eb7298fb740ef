/*
 * Gives a device id that stays the same across calls. The first call takes ANDROID_ID, or a random
 * 32-character hex UUID without dashes when that is empty, and stores it in MMKV under
 * KEY_DEVICE_ID.
 */
package com.elsadex.amt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.elsadex.amt.di.retrofit.Constants;

import java.util.UUID;

/**
 * 设备标识
 */
public class DeviceUtils {

    /**
     * 取 ANDROID_ID，取不到时生成一个 UUID；结果存在 MMKV 里，之后保持不变
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        // A stored value always wins, so a changed ANDROID_ID is not picked up once an id has been
        // saved.
        String deviceId = MMKVUtils.INSTANCE.decodeString(Constants.KEY_DEVICE_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        MMKVUtils.INSTANCE.encode(Constants.KEY_DEVICE_ID, deviceId);
        return deviceId;
    }
}
