/*
 * A collected or browsed post: post ids, display text, author names, a wx contact and a business
 * id. Only isCollect has a setter, so the collect state can be flipped in place on an existing
 * row.
 */
package com.elsadex.amt.bean;

/**
 * 收藏 / 浏览的动态，dynamic_type 为 2 时是视频
 */
public class CollectBean {
    private String dynamic_id;
    /**
     * A string, so the video case is a text comparison with "2"; an int 2 or null never matches.
     */
    private String dynamic_type;
    private String photo;
    private String title;
    private String generate_time;
    private String name;
    private String nickname;
    /**
     * An int here, while vip below is a string, so the two need different comparisons.
     */
    private int type;
    private String vip;
    /**
     * A plain int flag that reads 0 when never assigned; setIsCollect changes only this instance.
     */
    private int isCollect;
    private String wx;
    private String user_business_id;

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

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public String getVip() {
        return vip;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getWx() {
        return wx;
    }

    public String getUser_business_id() {
        return user_business_id;
    }
}
