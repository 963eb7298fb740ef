/*
 * Clears and measures the cache. cleanInternalCache deletes everything inside the app cache
 * directory but keeps the directory itself. getCacheSize returns the library's formatted size of a
 * file or folder.
 */
package com.elsadex.amt.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 缓存大小与清理
 */
public class DataCleanManagerUtil {

    /**
     * 清除本应用内部缓存 (/data/data/包名/cache)
     */
    public static void cleanInternalCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
    }

    /**
     * 缓存大小，如 "1.20MB"
     */
    public static String getCacheSize(File file) throws Exception {
        return FileUtils.getSize(file);
    }
}
