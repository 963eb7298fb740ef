/*
 * A like record with HistoryBean's field names but numeric type and vip. An unassigned numeric
 * field therefore reads 0 rather than null.
 */
package com.elsadex.amt.bean;

/**
 * 我的点赞，type、vip 为数字
 */
public class LikeBean {
    /**
     * Ids and times stay strings; only type and vip below are ints.
     */
    private String dynamic_id;
    private String dynamic_type;
    private String photo;
    private String title;
    private String generate_time;
    private String nickname;
    private int type;
    private int vip;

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

    public int getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }
}
