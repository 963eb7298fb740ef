/*
 * A read-only update notice. type is compared as text, so "2" matches, but null never equals it.
 */
package com.elsadex.amt.bean;

/**
 * 版本信息：type 为 "2" 时强制更新，url 为 apk 地址
 */
public class VersionInfo {
    /**
     * The version is kept as a plain string.
     */
    private String new_version;
    private String info;
    private String type;
    private String url;

    public String getNew_version() {
        return new_version;
    }

    public String getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
