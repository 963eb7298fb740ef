/*
 * A read-only pair of message text and its creation time, kept as a string.
 */
package com.elsadex.amt.bean;

/**
 * 系统消息
 */
public class MessageBean {
    private String content;
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
