/*
 * Holds one opaque string, pay_info, readable only through its getter.
 */
package com.elsadex.amt.bean;

/**
 * 支付信息
 */
public class PayBean {
    private String pay_info;

    public String getPay_info() {
        return pay_info;
    }
}
