/*
 * An immutable path-and-tag pair; the constructors set the fields once and nothing changes them.
 */
package com.elsadex.amt.bean;

/**
 * 发布 / 店铺图片列表项：type 为 "2" 是末尾的添加按钮，"1" 是已上传的图片
 */
public class ImageBean {
    private String path;
    private String type;

    /**
     * Leaves type null, so the item matches neither "1" nor "2".
     */
    public ImageBean(String path) {
        this.path = path;
    }

    public ImageBean(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
