/*
 * Wraps Glide requests for the app's recurring image cases: plain, fixed-size, circle-cropped and
 * local-file loads into an ImageView, an uncached captcha load that reports its status in a
 * TextView, a load into a View background, a Bitmap callback and a blocking download to a cached
 * file. Each method builds one request and starts it at once, so the methods share no state. Where
 * the same drawable id is passed as placeholder and error, it shows while loading and stays after
 * a failure.
 */
package com.elsadex.amt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.elsadex.amt.AMTApplication;

import java.io.File;

/**
 * Glide 加载图片
 */
public class GlideImageLoader {

    /**
     * 普通图片
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // Glide.with(imageView) ties the request to the view's host, so the load is dropped when
        // that screen goes away.
        Glide.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        // Same as the ImageView overload, but the request follows the lifecycle of the given
        // context instead of the view's host.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 指定宽高
     */
    public static void loadImage(Context context, ImageView imageView, String url, int width, int height, int placeholder) {
        // override makes Glide decode to exactly width by height pixels rather than to the view's
        // measured size.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 图形验证码：不走缓存，每次都重新拉取；textView 显示加载状态
     */
    public static void loadImage(Context context, String url, ImageView imageView, TextView textView) {
        // Set before the request starts so the text shows even when the load answers quickly.
        textView.setText("加载中…");
        // Skipping both memory and disk cache means each call fetches a new image from url instead
        // of showing the previous one.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks only adds the status text; Glide still
                    // updates imageView as usual.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        textView.setText("加载失败，点击重试");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hints to the user that tapping loads another image.
                        textView.setText("看不清？换一张");
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadCircleImage(ImageView imageView, String url, int placeholder) {
        // circleCrop crops the decoded image to a circle before it is shown; the placeholder is
        // not cropped.
        Glide.with(imageView)
                .load(url)
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 本地文件
     */
    public static void loadFileImage(ImageView imageView, File file, int placeholder) {
        // The file is read from local storage, so no network is involved.
        Glide.with(imageView)
                .load(file)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 设置为 View 背景
     */
    public static void loadBackGround(View view, String url, int placeholder) {
        // The CustomViewTarget below sets no placeholder itself, so the background is set here
        // before the load starts.
        view.setBackgroundResource(placeholder);
        // A custom target is used because into(ImageView) only sets the image content, not the
        // background.
        Glide.with(view)
                .load(url)
                .into(new CustomViewTarget<View, Drawable>(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The loaded drawable replaces the placeholder background.
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load resets the placeholder in case the background changed in
                        // the meantime.
                        view.setBackgroundResource(placeholder);
                    }

                    // Left empty, so the current background stays when Glide clears the request.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholderDrawable) {
                    }
                });
    }

    /**
     * 加载为 Bitmap，失败时回调 null
     */
    public static void loadImgFile(String url, LoadImgFinish loadImgFinish) {
        // Uses the application so the load is not tied to any screen and finishes even after that
        // screen closes.
        Glide.with(AMTApplication.getInstance())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Passed as Object; callers cast it back to Bitmap.
                        loadImgFinish.loadImgFinish(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // null tells the caller the load failed.
                        loadImgFinish.loadImgFinish(null);
                    }

                    // Empty, so the callback is not told when Glide releases the bitmap.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * 下载到 Glide 缓存并返回文件，阻塞调用，只能在子线程用
     */
    public static File getFile(String url) throws Exception {
        // submit().get() waits for the download, and a failed download reaches the caller as an
        // exception.
        return Glide.with(AMTApplication.getInstance())
                .downloadOnly()
                .load(url)
                .submit()
                .get();
    }

    /**
     * Callback of loadImgFile; data is a Bitmap on success and null on failure.
     */
    public interface LoadImgFinish {
        void loadImgFinish(Object data);
    }
}
