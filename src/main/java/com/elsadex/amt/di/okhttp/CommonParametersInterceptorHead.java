/*
 * Adds a fixed set of identity and signing headers to every outgoing OkHttp request. intercept
 * copies the incoming request through newBuilder, addHeader fills the headers from the stored user
 * record and token, and the rebuilt request is passed on down the chain.
 */
package com.elsadex.amt.di.okhttp;

import android.text.TextUtils;

import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.utils.AESUtil;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.TimeUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParametersInterceptorHead implements Interceptor {

    private String TAG = "CommonParametersInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        //添加公共请求头
        Request.Builder builder = original.newBuilder();

        addHeader(builder);

        return chain.proceed(builder.build());
    }


    public void addHeader(Request.Builder builder) {

        UserInfoBean userInfo = GreenDaoManager.getUserInfo();

        // One timestamp read serves as both the http-random header and part of the signed string.
        String random = Integer.toString(TimeUtil.getTimestamp());
        String userId = "";
        String token = "";
        String type = "";
        // If there is no record, or its user id is empty, then user id, token and type all stay
        // empty strings, and the request still carries every header.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getUserId())) {
            userId = userInfo.getUserId();
            token = MMKVUtils.INSTANCE.decodeString(Constants.TOKEN);
            type = Integer.toString(userInfo.getType());
        }
        // The values are joined in this fixed order with no separator. For example, user id 7,
        // random 123, token abc and type 1 give 7123abcandroid21 before encryption. Keep this
        // input in step with the header values below.
        String total = AESUtil.encrypt(userId + random + token + "android" + "2" + type, Constants.AES_KEY, Constants.AES_PARAMETER);
        builder.addHeader("http-user-id", userId)
                .addHeader("http-random", random)
                .addHeader("http-type", type)
                .addHeader("http-token", token)
                .addHeader("http-platform", "android")
                .addHeader("http-version", "2")
                .addHeader("http-total", total);
    }
}
