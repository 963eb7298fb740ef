/*
 * Reads the UMENG_CHANNEL meta-data from the app manifest as the channel name.
 */
package com.elsadex.amt.utils;

import com.blankj.utilcode.util.MetaDataUtils;

/**
 * 渠道名（清单 meta-data UMENG_CHANNEL）
 */
public class MetaUtil {

    public static String getData() {
        return MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
    }
}
