/*
 * Immutable. Splitting tab on "," yields one element when no comma is present.
 */
package com.elsadex.amt.bean.event;

/**
 * 选好的标签，逗号分隔
 */
public class TabEvent {
    private String tab;

    public TabEvent(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }
}
