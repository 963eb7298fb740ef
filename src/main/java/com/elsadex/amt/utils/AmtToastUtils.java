/*
 * Shows a short toast message through the utility library's ToastUtils.
 */
package com.elsadex.amt.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast 提示
 */
public class AmtToastUtils {

    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
