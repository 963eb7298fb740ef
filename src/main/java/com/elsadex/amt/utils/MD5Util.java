package com.elsadex.amt.utils;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * MD5 of the password sent to the server (32 lower-case hex digits)
 */
public class MD5Util {

    /**
     * null gives "" and is never hashed.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        // Lower-cased so the result is always lower-case hex, whatever case the library returns.
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
