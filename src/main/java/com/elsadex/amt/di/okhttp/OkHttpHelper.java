/*
 * Lazily builds one shared OkHttpClient with a 15-second connect timeout, 30-second read and write
 * timeouts and one application interceptor. Every caller gets that same client through
 * getInstance().getOkHttpClient().
 */
package com.elsadex.amt.di.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient of the app; every request it sends carries the common headers.
 */
public class OkHttpHelper {

    /**
     * Volatile is what makes the double-checked locking in getInstance work: a thread that reads
     * the field outside the lock sees a fully built helper, never a half-constructed one.
     */
    private static volatile OkHttpHelper instance;

    private final OkHttpClient okHttpClient;

    private OkHttpHelper() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new CommonParametersInterceptorHead())
                .build();
    }

    public static OkHttpHelper getInstance() {
        // The outer check skips the lock once the helper exists. The inner check stops two threads
        // that both passed the first check from building two clients.
        if (instance == null) {
            synchronized (OkHttpHelper.class) {
                if (instance == null) {
                    instance = new OkHttpHelper();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
