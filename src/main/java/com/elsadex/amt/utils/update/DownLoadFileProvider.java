package com.elsadex.amt.utils.update;

import androidx.core.content.FileProvider;

/**
 * 适配android 7.0的FileProvider
 */

public class DownLoadFileProvider extends FileProvider {
}
