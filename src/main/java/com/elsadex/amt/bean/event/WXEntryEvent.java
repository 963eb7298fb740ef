/*
 * An immutable carrier of one string code, fixed at construction.
 */
package com.elsadex.amt.bean.event;

/**
 * 微信授权返回的 code
 */
public class WXEntryEvent {
    private String code;

    public WXEntryEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
