/*
 * An immutable search event; getmSearchKey returns the keyword given to the constructor.
 */
package com.elsadex.amt.bean.event;

/**
 * 搜索关键词
 */
public class SearchEvent {
    private String mSearchKey;

    public SearchEvent(String mSearchKey) {
        this.mSearchKey = mSearchKey;
    }

    public String getmSearchKey() {
        return mSearchKey;
    }
}
