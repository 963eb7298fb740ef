/*
 * Holds five counters as strings, so callers must parse them before any arithmetic. A counter that
 * was never assigned reads null, not "0".
 */
package com.elsadex.amt.bean;

/**
 * 商家主页统计数（数字字符串）
 */
public class BusinessDetailsDataCount {
    private String attention_count;
    private String dynamic_count;
    private String fan_count;
    private String like_count;
    private String video_count;

    public String getAttention_count() {
        return attention_count;
    }

    public String getDynamic_count() {
        return dynamic_count;
    }

    public String getFan_count() {
        return fan_count;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getVideo_count() {
        return video_count;
    }
}
