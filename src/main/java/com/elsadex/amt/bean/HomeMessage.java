/*
 * The unread count is a string; parse it before comparing it numerically.
 */
package com.elsadex.amt.bean;

/**
 * 未读消息数
 */
public class HomeMessage {
    private String is_read_count;

    public String getIs_read_count() {
        return is_read_count;
    }
}
