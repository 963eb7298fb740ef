/*
 * A row type shared by comments, replies and like records. Besides the comment's own author and
 * text, it carries the parent post's id, type, photo, title and times. Only comment_like_count and
 * is_comment_like_count have setters, so the like count and its flag can be updated in place.
 */
package com.elsadex.amt.bean;

/**
 * 评论 / 回复 / 点赞记录；vip 为字符串，parent_id 大于 0 为回复
 */
public class TrendComment {
    private String id;
    private String user_id;
    /**
     * An int, while vip below is a string.
     */
    private int type;
    private String vip;
    private String nickname;
    private String head_img;
    private int sex;
    private String content;
    private String generate_time;
    /**
     * Reads 0 when unset, which counts as a top-level comment under the class rule; any value
     * above 0 marks a reply.
     */
    private int parent_id;
    private String parent_nickname;
    /**
     * A string count. Changing it means parse, adjust and write back, for example "3" becomes "4"
     * when one like is added.
     */
    private String comment_like_count;
    /**
     * An int flag paired with the string count above; it reads 0 when never set.
     */
    private int is_comment_like_count;
    private String dynamic_id;
    private String dynamic_type;
    private String photo;
    private String title;
    private String reply_time;
    private String reply_user_type;
    private String dynamic_generate_time;
    /**
     * An int, unlike the string reply_user_type above.
     */
    private int dynamic_user_type;
    private String nickname_all;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getType() {
        return type;
    }

    public String getVip() {
        return vip;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getSex() {
        return sex;
    }

    public String getContent() {
        return content;
    }

    public String getGenerate_time() {
        return generate_time;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public String getComment_like_count() {
        return comment_like_count;
    }

    public void setComment_like_count(String comment_like_count) {
        this.comment_like_count = comment_like_count;
    }

    public int getIs_comment_like_count() {
        return is_comment_like_count;
    }

    public void setIs_comment_like_count(int is_comment_like_count) {
        this.is_comment_like_count = is_comment_like_count;
    }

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

    public String getReply_time() {
        return reply_time;
    }

    public String getReply_user_type() {
        return reply_user_type;
    }

    public String getDynamic_generate_time() {
        return dynamic_generate_time;
    }

    public int getDynamic_user_type() {
        return dynamic_user_type;
    }

    public String getNickname_all() {
        return nickname_all;
    }
}
