/*
 * An immutable filter event carrying a category id, an optional brand id and a type.
 */
package com.elsadex.amt.bean.event;

/**
 * 专区筛选变了
 */
public class RefreshZoneEvent {
    private String goodId;
    private String brandId;
    private int type;

    public RefreshZoneEvent(String goodId, String brandId, int type) {
        this.goodId = goodId;
        this.brandId = brandId;
        this.type = type;
    }

    /**
     * Leaves brandId null; for example, new RefreshZoneEvent("5", 1) gives getBrandId() null and
     * getType() 1.
     */
    public RefreshZoneEvent(String goodId, int type) {
        this.goodId = goodId;
        this.type = type;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getType() {
        return type;
    }
}
