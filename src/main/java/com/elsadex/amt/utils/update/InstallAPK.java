/*
 * Checks and installs a downloaded update APK. getApkInfo parses the archive's package info.
 * compare accepts it only when it is this app's package with a greater versionCode. startInstall
 * passes a fixed file in the external Downloads folder to the system installer. A null archive, a
 * foreign package or a non-newer version resets "KEY_DOWNLOAD" to -1, so ApkUpdateUtils will not
 * reuse that download id.
 */
package com.elsadex.amt.utils.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.MMKVUtils;

import java.io.File;

/**
 * 安装apk相关功能
 *
 */
public class InstallAPK {
    /**
     * 获取pm中apk包信息
     *
     * @return PackageInfo
     */
    public static PackageInfo getApkInfo(Context context, String filePath) {
        PackageManager pm = context.getPackageManager();
        // Returns null when the file is missing or can't be parsed as an APK; compare treats null
        // as a rejection.
        PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        return info != null ? info : null;
    }

    /**
     * 对比PakInfo
     *
     * @return 是否通过
     */
    public static boolean compare(PackageInfo info, Context context) {
        if (info == null) {
            MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD", -1L);
            return false;
        }
        String packageName = context.getPackageName();
        if (info.packageName.equals(packageName)) {
            try {
                PackageInfo currInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                // Example: with an installed versionCode of 12, an archive with 13 passes. An
                // archive with 12 or lower shows a toast and clears the stored id.
                if (info.versionCode > currInfo.versionCode) {
                    return true;
                }
                AmtToastUtils.showShort(StringUtils.getString(R.string.download_new_version));
                MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD", -1L);
                return false;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            AmtToastUtils.showShort(StringUtils.getString(R.string.apk_error));
            MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD", -1L);
            return false;
        }
        return false;
    }

    /**
     * 启动安装程序
     */
    public static void startInstall(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This is the same path that ApkUpdateUtils.startUpdate hands to the download dialog.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Constants.APK_NAME);
        //如果文件存在就安装更新
        if (file == null || !file.isFile()) {
            MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD", -1L);
            AmtToastUtils.showShort(StringUtils.getString(R.string.download_failed));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本是7.0或者更高
            Uri uri = FileProvider.getUriForFile(context, "com.xxx.ydxhy.download.fileprovider", file);
            //进行临时访问授权
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // addFlags keeps NEW_TASK, whereas setFlags would replace it. NEW_TASK is needed
            // because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
