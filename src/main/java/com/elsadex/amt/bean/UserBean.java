/*
 * A user or business list item. Only is_attention has a setter, so a follow change can update the
 * row in place.
 */
package com.elsadex.amt.bean;

/**
 * 用户 / 商家列表项，type、vip、is_attention 为数字
 */
public class UserBean {
    private String id;
    private String name;
    /**
     * Spelled nickName here, while other beans use nickname.
     */
    private String nickName;
    private String head_img;
    private int type;
    private int vip;
    /**
     * An int that reads 0 when never assigned.
     */
    private int is_attention;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }
}
