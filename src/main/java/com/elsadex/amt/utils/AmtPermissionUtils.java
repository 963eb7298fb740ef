/*
 * Wraps runtime permission requests around PictureSelector actions for the camera, the gallery and
 * videos. Each public method builds a Runnable and passes it to request, which runs it only when
 * every listed permission is granted and otherwise shows a toast. The selection methods end in
 * forResult. Single-image picks then go through chooseFirst, which reduces the results to one
 * local path for ImageChooseListener. GlideEngine supplies the image loading that each selector
 * uses.
 */
package com.elsadex.amt.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 运行时权限 + PictureSelector 拍照 / 相册 / 视频
 */
public class AmtPermissionUtils {

    /**
     * 存储权限（下载安装包）
     */
    public static void getJudgeAuthority(Activity activity, OnPermissionListener listener) {
        // The listener is called only on a grant, and always with true; on a denial request just
        // shows a toast and the listener is never called.
        request(() -> listener.onPermission(true), PermissionConstants.STORAGE);
    }

    /**
     * 定位权限
     */
    public static void showLocation(Activity activity, OnPermissionListener listener) {
        request(() -> listener.onPermission(true), PermissionConstants.LOCATION);
    }

    /**
     * 拍照，回调图片路径
     */
    public static void showCamera(Context context, Fragment fragment, ImageChooseListener listener) {
        // The camera also needs storage, because the captured picture is written to a file before
        // its path is returned.
        request(() -> openCamera(PictureSelector.create(fragment), listener), PermissionConstants.CAMERA, PermissionConstants.STORAGE);
    }

    public static void showCamera(Activity context, Activity activity, ImageChooseListener listener) {
        request(() -> openCamera(PictureSelector.create(activity), listener), PermissionConstants.CAMERA, PermissionConstants.STORAGE);
    }

    /**
     * @param type 1 相册选一张图，回调路径；2 只申请存储权限（保存图片用），通过后回调空串
     */
    public static void showPhoto(Context context, Fragment fragment, int type, ImageChooseListener listener) {
        // Any type other than 1 counts as the storage-only case and gets an empty-string path once
        // the permission is granted.
        request(() -> {
            if (type == 1) {
                openPhoto(PictureSelector.create(fragment), listener);
            } else {
                listener.onImageChoose("");
            }
        }, PermissionConstants.STORAGE);
    }

    public static void showPhoto(Context context, Activity activity, int type, ImageChooseListener listener) {
        request(() -> {
            if (type == 1) {
                openPhoto(PictureSelector.create(activity), listener);
            } else {
                listener.onImageChoose("");
            }
        }, PermissionConstants.STORAGE);
    }

    /**
     * 相册多选图片
     */
    public static void showMultiplePhoto(Activity context, Activity activity, int maxCount, MediaChooseListener listener) {
        // The gallery offers a camera tile, and its pictures are compressed; the caller receives
        // the full LocalMedia list, not paths.
        request(() -> {
            PictureSelectionModel model = PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.INSTANCE)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(maxCount)
                    .isCamera(true)
                    .isCompress(true)
                    .isAndroidQTransform(true);
            forResult(model, listener);
        }, PermissionConstants.STORAGE);
    }

    /**
     * 选视频
     *
     * @param mode 1 单选视频（去裁剪） 2 多选图片（去发布图文）
     */
    public static void showVideo(Activity activity, int mode, int maxCount, MediaChooseListener listener) {
        request(() -> {
            // mode 1 is a single video pick, so maxCount has effect only as the video limit, while
            // any other mode picks up to maxCount images.
            PictureSelectionModel model = PictureSelector.create(activity)
                    .openGallery(mode == 1 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.INSTANCE)
                    .selectionMode(mode == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                    .maxSelectNum(maxCount)
                    .maxVideoSelectNum(maxCount)
                    .isCamera(false)
                    .isAndroidQTransform(true);
            forResult(model, listener);
        }, PermissionConstants.STORAGE);
    }

    /**
     * Only photos are captured; compression shapes which path chooseFirst later returns.
     */
    private static void openCamera(PictureSelector selector, ImageChooseListener listener) {
        PictureSelectionModel model = selector.openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isCompress(true)
                .isAndroidQTransform(true);
        forResult(model, list -> chooseFirst(list, listener));
    }

    private static void openPhoto(PictureSelector selector, ImageChooseListener listener) {
        PictureSelectionModel model = selector.openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(false)
                .isCompress(true)
                .isAndroidQTransform(true);
        forResult(model, list -> chooseFirst(list, listener));
    }

    /**
     * Only a result reaches the listener; on cancel nothing is called, so callers must not wait
     * for an answer then.
     */
    private static void forResult(PictureSelectionModel model, MediaChooseListener listener) {
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                listener.onMediaChoose(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 取第一张的本地路径：压缩图 > Android Q 沙盒副本 > 原路径
     */
    private static void chooseFirst(List<LocalMedia> list, ImageChooseListener listener) {
        // An empty, null or null-first result is ignored, and the listener is not called.
        if (list == null || list.isEmpty() || list.get(0) == null) return;
        LocalMedia media = list.get(0);
        String path;
        // The order of preference is compressed file, then the Android Q sandbox copy on Q and
        // later, then the real path, and finally the raw path, which may be a content URI.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        } else if (!TextUtils.isEmpty(media.getRealPath())) {
            path = media.getRealPath();
        } else {
            path = media.getPath();
        }
        listener.onImageChoose(path);
    }

    /**
     * PermissionUtils asks for all the listed groups together, and onGranted fires only when every
     * one of them is granted.
     */
    private static void request(Runnable granted, String... permissions) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        granted.run();
                    }

                    @Override
                    public void onDenied() {
                        AmtToastUtils.showShort("权限被拒绝，请在设置中开启");
                    }
                })
                .request();
    }

    public interface ImageChooseListener {
        void onImageChoose(String path);
    }

    public interface MediaChooseListener {
        void onMediaChoose(List<LocalMedia> list);
    }

    public interface OnPermissionListener {
        void onPermission(boolean isSuccess);
    }

    /**
     * PictureSelector 的图片加载
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * A single shared instance is used, since the engine holds no state.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers are decoded as bitmaps at 180×180 and center-cropped, so animated
            // images show as a still frame.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadAsGifImage(Context context, String url, ImageView imageView) {
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid thumbnails are requested at 200×200 with center crop to keep each cell square.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }
}
