/*
 * Holds one string, wx, readable only through its getter.
 */
package com.elsadex.amt.bean;

/**
 * 客服信息
 */
public class ServiceBean {
    private String wx;

    public String getWx() {
        return wx;
    }
}
