/*
 * A Serializable pair of token and openid, so it can travel whole in an Intent or Bundle. Both
 * fields are read-only.
 */
package com.elsadex.amt.bean;

import java.io.Serializable;

/**
 * 微信授权返回的 access_token 和 openid
 */
public class WxBean implements Serializable {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
