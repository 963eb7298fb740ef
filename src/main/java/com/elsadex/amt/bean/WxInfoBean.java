/*
 * A read-only nickname and head image address; headimgurl is a URL string.
 */
package com.elsadex.amt.bean;

/**
 * 微信用户信息
 */
public class WxInfoBean {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
