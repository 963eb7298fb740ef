/*
 * Strips every character other than ASCII letters, digits and common CJK ideographs.
 */
package com.elsadex.amt.utils;

/**
 * 输入过滤
 */
public class StringUtil {

    /**
     * 只保留中文、字母和数字
     */
    public static String stringFilter(String str) {
        return str.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
    }
}
