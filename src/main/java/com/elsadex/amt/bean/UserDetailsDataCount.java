/*
 * Serializable, so an instance can be passed whole, for example as an Intent or Bundle extra. The
 * four counters are read-only strings.
 */
package com.elsadex.amt.bean;

import java.io.Serializable;

/**
 * 用户主页统计数（数字字符串）
 */
public class UserDetailsDataCount implements Serializable {
    private String fan_count;
    private String attention_count;
    private String comment_count;
    private String collection_count;

    public String getFan_count() {
        return fan_count;
    }

    public String getAttention_count() {
        return attention_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCollection_count() {
        return collection_count;
    }
}
