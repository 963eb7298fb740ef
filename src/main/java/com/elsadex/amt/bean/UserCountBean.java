/*
 * Five read-only counters kept as strings. Parse them before arithmetic, and handle null for any
 * counter never assigned.
 */
package com.elsadex.amt.bean;

/**
 * 我的页面统计数
 */
public class UserCountBean {
    /**
     * Release and video counts are separate fields; neither is derived from the other.
     */
    private String release_count;
    private String video_count;
    private String attention_count;
    private String fan_count;
    private String collection_count;

    public String getRelease_count() {
        return release_count;
    }

    public String getVideo_count() {
        return video_count;
    }

    public String getAttention_count() {
        return attention_count;
    }

    public String getFan_count() {
        return fan_count;
    }

    public String getCollection_count() {
        return collection_count;
    }
}
