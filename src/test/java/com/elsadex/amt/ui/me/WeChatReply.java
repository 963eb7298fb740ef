/*
 * Plays WeChat's side for the SDK in tests. install registers a package with WeChat's package
 * name, so the app's SDK finds it installed; tests call it before opening the screen that sends a
 * request. answer writes a response into a bundle, sends it through the SDK's MMessageActV2
 * channel from a context that reports WeChat's package, and then launches the activity that the
 * send started, which hands the response to the app.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.elsadex.amt.AppTestSupport;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The WeChat app's part, which is not here: it is installed, and answers a request as the SDK delivers answers. */
final class WeChatReply {
    private WeChatReply() {
    }

    static void install() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Starts the app's callback screen (entryClass under com.xxx.ydxhy.wxapi) with the response, sent from WeChat. */
    static void answer(BaseResp resp, String entryClass) {
        // Wraps the application context but reports WeChat's package name, so the SDK treats the
        // message as sent by WeChat.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        Bundle bundle = new Bundle();
        // The response writes its fields into the bundle in the SDK's own format.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = "com.xxx.ydxhy.wxapi." + entryClass;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(wechat, args);
        // Under Robolectric the send only records the start; launching the recorded intent is what
        // runs the callback activity.
        Intent started = AppTestSupport.nextStarted();
        AppTestSupport.launch(started);
    }
}
