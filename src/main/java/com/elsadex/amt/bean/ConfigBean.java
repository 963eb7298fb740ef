/*
 * Startup settings, all held as read-only strings. These include flag-like values such as
 * open_video and is_sh, share and app URLs, three similarly prefixed keys and two image addresses.
 */
package com.elsadex.amt.bean;

/**
 * 启动配置
 */
public class ConfigBean {
    private String business_id;
    /**
     * A string, not a boolean, so any on/off test is a text comparison that must also cope with
     * null.
     */
    private String open_video;
    private String is_sh;
    private String share_url;
    private String app_url;
    private String sh_android_ydxhy_lx;
    private String sh_android_ydxhy_gg;
    private String sh_android_ydxhy_home;
    /**
     * Image addresses only; nothing here loads or caches the images.
     */
    private String app_welcome_img;
    private String app_start_img;

    public String getBusiness_id() {
        return business_id;
    }

    public String getOpen_video() {
        return open_video;
    }

    public String getIs_sh() {
        return is_sh;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getSh_android_ydxhy_lx() {
        return sh_android_ydxhy_lx;
    }

    public String getSh_android_ydxhy_gg() {
        return sh_android_ydxhy_gg;
    }

    public String getSh_android_ydxhy_home() {
        return sh_android_ydxhy_home;
    }

    public String getApp_welcome_img() {
        return app_welcome_img;
    }

    public String getApp_start_img() {
        return app_start_img;
    }
}
