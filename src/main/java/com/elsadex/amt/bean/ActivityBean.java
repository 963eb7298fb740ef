/*
 * Holds two strings, a business id and an image URL, exposed only through getters.
 */
package com.elsadex.amt.bean;

/**
 * 首页弹窗活动
 */
public class ActivityBean {
    private String business_id;
    private String img_url;

    public String getBusiness_id() {
        return business_id;
    }

    public String getImg_url() {
        return img_url;
    }
}
