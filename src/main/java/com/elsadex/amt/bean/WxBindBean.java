/*
 * A read-only openid and nickname; nothing in the class assigns them.
 */
package com.elsadex.amt.bean;

/**
 * 绑定微信的结果
 */
public class WxBindBean {
    private String openid;
    private String wx_nickname;

    public String getOpenid() {
        return openid;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }
}
