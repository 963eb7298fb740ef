/*
 * A category entry with only an id and a display name, both read-only.
 */
package com.elsadex.amt.bean;

/**
 * 潮闻分类
 */
public class ChaoWenClass {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
