/*
 * Creates a folder if it is missing and reports whether it now exists as a folder.
 */
package com.elsadex.amt.utils;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 文件夹存在，或不存在时创建成功，返回 true
     */
    public static boolean isExistFolder(String dirPath) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dirPath);
    }
}
