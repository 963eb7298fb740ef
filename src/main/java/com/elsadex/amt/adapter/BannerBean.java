/*
 * Plain data holder for one banner entry: an image URL, plus ids and a name that tie it to a goods
 * category or a business, and a type string.
 */
package com.elsadex.amt.adapter;

public class BannerBean {

    /**
     * id
     */
    private String id;

    /**
     * 分类id
     */
    private String goods_class_id;

    /**
     * 图片链接
     */
    private String img_url;

    /**
     * Kept as a String; getType returns "" when it is unset.
     */
    private String type;

    /**
     * 商家id
     */
    private String business_id;

    /**
     * 商家名称
     */
    private String business_name;


    /**
     * Every getter returns an empty string instead of null, so callers can compare or display
     * values without null checks. Setters store whatever they get, including null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_class_id() {
        return goods_class_id == null ? "" : goods_class_id;
    }

    public void setGoods_class_id(String goods_class_id) {
        this.goods_class_id = goods_class_id;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusiness_id() {
        return business_id == null ? "" : business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getBusiness_name() {
        return business_name == null ? "" : business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }
}
