/*
 * A read-only list item of four strings. String.split takes a regular expression, so splitting
 * photo needs the escaped separator \\|. Without a separator it yields one element.
 */
package com.elsadex.amt.bean;

/**
 * 潮闻列表项，photo 为 | 分隔的图片地址
 */
public class ChaoWen {
    private String id;
    private String title;
    private String photo;
    private String series_name;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSeries_name() {
        return series_name;
    }
}
