/*
 * Receives the SDK's callback intents for login authorization and for sharing, passes them to the
 * SDK's handler, and closes itself after each request or response. Only a successful authorization
 * response is forwarded, as a WXEntryEvent on the default EventBus carrying the returned code.
 */
package com.xxx.ydxhy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elsadex.amt.bean.event.WXEntryEvent;
import com.elsadex.amt.di.retrofit.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调（登录授权 / 分享），授权成功时把 code 发给登录、设置页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when the running activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Share responses and failed or cancelled authorizations post nothing.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXEntryEvent(((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
