/*
 * Checks whether WeChat is installed and opens it, or opens a QQ chat through its URI scheme,
 * showing a toast instead when the app is missing.
 */
package com.elsadex.amt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;

/**
 * 微信、QQ 是否安装及打开
 */
public class InstallUtils {

    /**
     * Package name used for both the install check and the launch.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";

    public static boolean isWeChatAppInstalled(Context context) {
        return AppUtils.isAppInstalled(WX_PACKAGE);
    }

    /**
     * 打开微信
     */
    public static void wxOpen(Context context) {
        // Shows the install hint and stops instead of trying to launch a missing app.
        if (!isWeChatAppInstalled(context)) {
            AmtToastUtils.showShort(StringUtils.getString(R.string.install_wx_hint));
            return;
        }
        AppUtils.launchApp(WX_PACKAGE);
    }

    /**
     * 打开与该 QQ 号的聊天
     */
    public static void qqOpen(Context context, String qqNumber) {
        // The mqqwpa scheme opens the chat window with the given QQ number; qqNumber goes into the
        // URI as passed.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber));
        // Needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null result means no installed app handles the URI, so starting it would throw.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            AmtToastUtils.showShort("请先安装QQ");
            return;
        }
        context.startActivity(intent);
    }
}
