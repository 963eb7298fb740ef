/*
 * Runs a request synchronously on the caller's thread through the app's shared OkHttpClient.
 */
package com.elsadex.amt.utils.update.custom;

import com.elsadex.amt.di.okhttp.OkHttpHelper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步请求，使用应用共用的 OkHttpClient
 */
public class OkHttpUtil {

    public static Response execute(Request request) throws IOException {
        // Blocks until the response arrives; the caller must close the returned Response, and
        // network failures are thrown as IOException.
        return OkHttpHelper.getInstance().getOkHttpClient().newCall(request).execute();
    }
}
