/*
 * Fetches and installs an app update APK. When the system download service is enabled it is used;
 * otherwise an in-app progress dialog downloads the file over HTTP. The id of the last system
 * download is kept in MMKV under "KEY_DOWNLOAD". On a later call, a finished download is checked
 * by InstallAPK and installed directly if it is this app with a higher version code. InstallAPK
 * resets the stored id to -1 when it rejects an archive, so the next call starts a fresh download.
 */
package com.elsadex.amt.utils.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.elsadex.amt.R;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.update.custom.ClientUpdateingDialog;

import java.io.File;
import java.util.List;

public class ApkUpdateUtils {
    /**
     * Public entry point. If the downloads provider is disabled, or its state can't be read, the
     * in-app dialog route is taken. Otherwise the app's display name becomes the download title.
     */
    public static void download(Context context, String url) {
        if (!canDownloadState(context)) {
            startUpdate(context, url);
            return;
        }
        String appName = context.getResources().getString(R.string.app_name);
        download(context, url, appName);
    }

    /**
     * 跳转至下载管理器的应用详情设置
     */
    private static void showDownloadSetting(Context context) {
        // Same package name that canDownloadState queries: the system downloads provider.
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }

    /**
     * 判断意图是否可用
     *
     * @param context 上下文
     * @param intent  意图
     */
    private static boolean intentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity resolves the intent. Checking this before startActivity
        // means an intent nothing can handle is not launched, which would otherwise throw
        // ActivityNotFoundException.
        return list.size() > 0;
    }

    /**
     * 判断Downloads是否可用
     */
    private static boolean canDownloadState(Context context) {
        try {
            // DEFAULT and ENABLED states count as usable; only the three disabled states reject.
            // If the package is not installed, this call throws; the catch then yields false,
            // which sends callers to the dialog route.
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            return !(state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void download(Context context, String url, String appName) {
        // -1 means no reusable download is recorded; InstallAPK writes -1 whenever it rejects an
        // archive.
        long id = MMKVUtils.INSTANCE.decodeLong("KEY_DOWNLOAD");
        if (id != -1) {
            FileDownloadManager down = FileDownloadManager.getInstance(context);
            // Only a successful download is reused. Pending, running or failed downloads lead to a
            // new start with the same URL.
            if (down.getDownloadStatus(id) == DownloadManager.STATUS_SUCCESSFUL) {
                Uri uri = down.getDownloadUri(id);
                if (uri != null) {
                    //下载完成，先查看文件是否可用
                    PackageInfo info = InstallAPK.getApkInfo(context, uri.getPath());
                    if (InstallAPK.compare(info, context)) {
                        InstallAPK.startInstall(context);
                    } else {
                        // Drops the rejected entry from the system DownloadManager before a new
                        // download is queued. compare has already reset the stored id.
                        down.getDm().remove(id);
                        start(context, url, appName);
                    }
                } else {
                    start(context, url, appName);
                }
            } else {
                start(context, url, appName);
            }
        } else {
            start(context, url, appName);
        }
    }

    private static void start(Context context, String url, String appName) {
        FileDownloadManager down = FileDownloadManager.getInstance(context);
        String description = context.getResources().getString(R.string.download_complete_hint);
        long id = down.startDownload(url, appName, description);
        // A non-positive id means the system download could not be queued, so the in-app dialog
        // download is started instead.
        if (id <= 0) {
            startUpdate(context, url);
        }
        //记录已下载的资源id
        MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD", id);
    }


    public static void startUpdate(Context context, String url) {
        //与 InstallAPK 安装时查找的是同一目录
        File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The target path is the app's external Downloads folder plus Constants.APK_NAME, the same
        // file startInstall opens. The dialog constructor already starts the download thread;
        // show() only displays it.
        ClientUpdateingDialog clientUpdateingDialog = new ClientUpdateingDialog(context, url,
                file.getAbsolutePath() + File.separator + Constants.APK_NAME);
        clientUpdateingDialog.show();
    }
}
