/*
 * Asks the media scanner to index a saved file so it shows up in the gallery.
 */
package com.elsadex.amt.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * 保存的图片通知系统扫描，使其出现在相册里
 */
public class UpdatePicLirUtil {

    public static void scanFileToImageLir(Context context, File file,
                                          MediaScannerConnection.OnScanCompletedListener listener) {
        if (context == null || file == null) {
            return;
        }
        // A null mime type lets the scanner infer the type from the file extension; listener is
        // called when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, listener);
    }
}
