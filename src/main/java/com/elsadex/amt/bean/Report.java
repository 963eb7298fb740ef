/*
 * A reason entry with a settable title and flag. sel starts false, so a new reason stays
 * unselected until setSel(true) is called.
 */
package com.elsadex.amt.bean;

/**
 * 举报原因，sel 为选中状态
 */
public class Report {
    private String title;
    private boolean sel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
