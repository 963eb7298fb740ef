/*
 * A video item with ids, author, cover and stream address. Only my_like_count is mutable, so a
 * like can update the shown count in place.
 */
package com.elsadex.amt.bean;

/**
 * 视频，photo 为 | 分隔的地址，my_like_count 为数字字符串
 */
public class VideoBean {
    private String id;
    private String dynamic_id;
    private String dynamic_type;
    private String user_id;
    private String title;
    /**
     * String.split takes a regular expression, so splitting on '|' needs the escape \\|.
     */
    private String photo;
    private String head_img;
    private String nickname;
    /**
     * To bump it, parse it, add one and store the string back; for example "9" becomes "10".
     */
    private String my_like_count;
    private String video_url;

    public String getId() {
        return id;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMy_like_count() {
        return my_like_count;
    }

    public void setMy_like_count(String my_like_count) {
        this.my_like_count = my_like_count;
    }

    public String getVideo_url() {
        return video_url;
    }
}
