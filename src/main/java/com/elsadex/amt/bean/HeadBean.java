/*
 * Wraps one string, url, with a getter and no setter or constructor.
 */
package com.elsadex.amt.bean;

/**
 * 上传头像 / 背景后的图片地址
 */
public class HeadBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
