/*
 * Holds one process-wide wrapper around the system DownloadManager that queues the update package
 * download and later reads its status and file location by task id. Callers keep the id from
 * startDownload and pass it to getDownloadStatus or getDownloadUri; both return -1 or null when
 * the task cannot be found.
 */
package com.elsadex.amt.utils.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.elsadex.amt.di.retrofit.Constants;

/**
 * 用系统 DownloadManager 下载安装包，保存到 应用外部files/Download/amt.apk
 */
public class FileDownloadManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FileDownloadManager instance;
    private final DownloadManager dm;
    private final Context context;

    private FileDownloadManager(Context context) {
        // Keeps the application context so the singleton never holds an Activity.
        this.context = context.getApplicationContext();
        dm = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Only the context of the first call is used; later contexts are ignored.
     */
    public static FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager(context);
                }
            }
        }
        return instance;
    }

    public DownloadManager getDm() {
        return dm;
    }

    /**
     * @return 下载任务 id，失败时为 -1
     */
    public long startDownload(String url, String title, String description) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            request.setDescription(description);
            // The notification stays during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The APK mime type lets the finished file open with the package installer.
            request.setMimeType("application/vnd.android.package-archive");
            // Saves into the app's external files directory, which needs no storage permission.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, Constants.APK_NAME);
            return dm.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * @return DownloadManager.STATUS_*，查不到时为 -1
     */
    public int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = dm.query(query)) {
            // An unknown or removed id gives an empty cursor and falls through to -1.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        }
        return -1;
    }

    /**
     * 已下载文件的 file:// 地址，未完成时为 null
     */
    public Uri getDownloadUri(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try (Cursor cursor = dm.query(query)) {
            if (cursor != null && cursor.moveToFirst()) {
                // COLUMN_LOCAL_URI stays null until the system has a local file for the task.
                String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                return localUri == null ? null : Uri.parse(localUri);
            }
        }
        return null;
    }
}
