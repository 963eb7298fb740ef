/*
 * An immutable event carrying the chosen category id, set once in the constructor.
 */
package com.elsadex.amt.bean.event;

/**
 * 首页切换了分类
 */
public class RefreshHomeEvent {
    private String goodId;

    public RefreshHomeEvent(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodId() {
        return goodId;
    }
}
