/*
 * Uses exactly LikeBean's field names, yet type and vip are ints there, so code shared between the
 * two classes must convert.
 */
package com.elsadex.amt.bean;

/**
 * 浏览记录，type、vip 为字符串
 */
public class HistoryBean {
    private String dynamic_id;
    /**
     * Text, not a number, so compare it with equals.
     */
    private String dynamic_type;
    private String photo;
    private String title;
    /**
     * Kept as an unparsed string.
     */
    private String generate_time;
    private String nickname;
    private String type;
    private String vip;

    public String getDynamic_id() {
        return dynamic_id;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getGenerate_time() {
        return generate_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getVip() {
        return vip;
    }
}
