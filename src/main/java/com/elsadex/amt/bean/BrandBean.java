/*
 * A brand or category entry. The sel flag is local view state that setSel toggles, while the other
 * fields only have getters.
 */
package com.elsadex.amt.bean;

/**
 * 品牌 / 分类，sel 为筛选页的选中状态（不来自接口）
 */
public class BrandBean {
    private String id;
    private String name;
    private String icon_img;
    private String goods_class_id;
    private boolean sel;

    public BrandBean() {
    }

    /**
     * Sets the four data fields once; sel keeps the default false, so a new entry starts
     * unselected.
     */
    public BrandBean(String id, String name, String icon_img, String goods_class_id) {
        this.id = id;
        this.name = name;
        this.icon_img = icon_img;
        this.goods_class_id = goods_class_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_img() {
        return icon_img;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
