/*
 * Routes JPush SDK broadcasts by their action string. A registration broadcast stores the
 * registration ID in MMKV under KEY_JPUSH_ID. A connection broadcast is only logged. A custom
 * message whose extra JSON has type "logout" or "disable_user" becomes a LogOutEvent (code 1 or 2)
 * posted on the default EventBus for subscribers elsewhere to handle. The two notification actions
 * are matched but do nothing.
 */
package com.elsadex.amt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.elsadex.amt.bean.event.LogOutEvent;
import com.elsadex.amt.utils.MMKVUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JPush 广播接收：
 * 注册成功后保存推送ID
 * 长连接状态变化
 * 自定义消息（退出登录、用户被禁用）
 */
public class JpushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent has no action to dispatch on, so the receiver returns at once.
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        LogUtils.d("action=============" + action);
        if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
            final Bundle bundle = intent.getExtras();
            // Without extras there is no registration ID, so nothing is stored.
            if (bundle == null) return;
            final String registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");

            LogUtils.d("JpushReceiver============" + registrationId);
            MMKVUtils.INSTANCE.encode("KEY_JPUSH_ID", registrationId);
        } else if ("cn.jpush.android.intent.CONNECTION".equals(action)) {
            // If the extra is absent, the state defaults to connected (true).
            final boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", true);
            LogUtils.d("connected=============" + connected);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
            final Bundle bundle = intent.getExtras();
            if (bundle == null) return;
            final String title = bundle.getString("cn.jpush.android.MESSAGE");
            final String extra = bundle.getString("cn.jpush.android.EXTRA");
            // A malformed extra makes new JSONObject throw JSONException, which the empty catch
            // swallows, so no event is posted.
            try {
                JSONObject jsonObject = null;
                // type starts as "" so an empty or missing extra matches neither branch below.
                // optString also returns "" when the "type" key is absent.
                String type = "";
                if (!TextUtils.isEmpty(extra)) {
                    //extra字段进行解析处理不同的业务
                    jsonObject = new JSONObject(extra);
                    type = jsonObject.optString("type");
                }
                // 退出登录
                if (TextUtils.equals("logout", type)) {
                    // LogOutEvent(1) is posted only when the message body is empty.
                    if (TextUtils.isEmpty(title)) {
                        EventBus.getDefault().post(new LogOutEvent(1));
                    }
                } else if (TextUtils.equals("disable_user", type)) {
                    // jsonObject is always non-null here, because a "disable_user" type can only
                    // come from parsed JSON. LogOutEvent(2) is posted only when the extra's
                    // "message" field is empty or absent.
                    if (TextUtils.isEmpty(jsonObject != null ? jsonObject.optString("message") : null)) {
                        EventBus.getDefault().post(new LogOutEvent(2));
                    }
                }
            } catch (JSONException e) {
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        }
    }
}
