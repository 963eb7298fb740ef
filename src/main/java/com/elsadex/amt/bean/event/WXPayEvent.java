/*
 * Holds the int result code passed in; nothing can change it afterwards.
 */
package com.elsadex.amt.bean.event;

/**
 * 微信支付结果：0 成功，-2 取消
 */
public class WXPayEvent {
    private int code;

    public WXPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
