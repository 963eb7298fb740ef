/*
 * Implements Share by first loading the image URL through Glide as a center-cropped bitmap, then
 * building a WeChat webpage message and sending it to a chat session. Both methods build the link
 * from the base stored in MMKV under "Share_h5", which SplashActivity writes from the config's
 * share URL. If the image fails to load, the launcher icon is used as the thumbnail instead, so a
 * share is still sent.
 */
package com.elsadex.amt.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.MMKVUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxShare implements Share{

    @Override
    public void shenShare(final IWXAPI api, final String url, String content, final String id) {
        // Glide is bound to the application context rather than an activity, so the load is not
        // tied to any screen's lifecycle. The request is sent only from the callbacks, after the
        // image resolves.
        Glide.with(AMTApplication.getInstance())
                .asBitmap()
                .load(url)
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.i("WxShare", "加载成功onResourceReady");
                        // Compresses the bitmap toward 30 * 1024 = 30720 bytes, giving the
                        // thumbnail bytes for the message.
                        byte[] thumbBmp = ImageUtils.compressByQuality(resource,30 * 1024);


                        WXWebpageObject webpage = new WXWebpageObject();
                        // With base B and id "42", the link becomes B +
                        // "/#/dynamDetails?dynamic_id=42&source=share".
                        webpage.webpageUrl = MMKVUtils.INSTANCE.decodeString("Share_h5") + "/#/dynamDetails?dynamic_id=" + id + "&source=share";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "来运动鞋货源APP，找潮流单品最低价，趁现在！";
                        msg.description = content;
                        msg.thumbData = thumbBmp;

                        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the transaction tag that
                        // identifies this request.
                        req1.transaction = String.valueOf(System.currentTimeMillis());
                        req1.message = msg;
                        // WXSceneSession sends the message to a chat conversation rather than to
                        // the timeline.
                        req1.scene = SendMessageToWX.Req.WXSceneSession;
                        req1.userOpenId = "";
                        api.sendReq(req1);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The fallback thumbnail is the launcher icon, converted from drawable to
                        // bitmap and compressed toward 122000 bytes, so the share still goes out
                        // when the URL image cannot be loaded.
                        super.onLoadFailed(errorDrawable);
                        Log.i("WxShare", "加载失败onLoadFailed");
                        byte[] thumbBmp = ImageUtils.compressByQuality(ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.ic_launcher)),122000);
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = MMKVUtils.INSTANCE.decodeString("Share_h5") + "/#/dynamDetails?dynamic_id=" + id + "&source=share";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "来运动鞋货源APP，找潮流单品最低价，趁现在！";
                        msg.description = content;
                        msg.thumbData = thumbBmp;
                        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                        req1.transaction = String.valueOf(System.currentTimeMillis());
                        req1.message = msg;
                        req1.scene = SendMessageToWX.Req.WXSceneSession;
                        req1.userOpenId = "";
                        api.sendReq(req1);
                    }

                    // No bitmap is held outside the callbacks, so there is nothing to release
                    // here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void shenShareUser(final IWXAPI api, final String id, String content, final String title, String url) {
        // Works like shenShare, but links to the business page for the given user id.
        Glide.with(AMTApplication.getInstance())
                .asBitmap()
                .load(url)
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Compresses toward 30 * 1024 bytes, as in shenShare.
                        byte[] thumbBmp = ImageUtils.compressByQuality(resource,30 * 1024);
                        Log.i("WxShare", "加载成功onResourceReady");
                        WXWebpageObject webpage = new WXWebpageObject();
                        // With base B and id "7", the link becomes B +
                        // "/#/popularBusiness/business?id=7&source=share".
                        webpage.webpageUrl =MMKVUtils.INSTANCE.decodeString("Share_h5")+ "/#/popularBusiness/business?id="+id+ "&source=share";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        // On success the title is the fixed slogan, so the title parameter is used
                        // only on the failure path below.
                        msg.title = "来运动鞋货源APP，找潮流单品最低价，趁现在！";
                        msg.description = content;
                        msg.thumbData = thumbBmp;

                        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                        req1.transaction = String.valueOf(System.currentTimeMillis());
                        req1.message = msg;
                        req1.scene = SendMessageToWX.Req.WXSceneSession;
                        req1.userOpenId = "";
                        api.sendReq(req1);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Log.i("WxShare", "加载失败onLoadFailed");
                        byte[] thumbBmp = ImageUtils.compressByQuality(ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.ic_launcher)),122000);
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = MMKVUtils.INSTANCE.decodeString("Share_h5")+ "/#/popularBusiness/business?id="+id+ "&source=share";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        // Unlike the success path, this path uses the caller's title.
                        msg.title = title;
                        msg.description = content;
                        msg.thumbData = thumbBmp;
                        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                        req1.transaction = String.valueOf(System.currentTimeMillis());
                        req1.message = msg;
                        req1.scene = SendMessageToWX.Req.WXSceneSession;
                        req1.userOpenId = "";
                        api.sendReq(req1);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
