/*
 * Scroll listener that calls onLoadMore when a scroll state change finds the list unable to scroll
 * further down.
 */
package com.elsadex.amt.view;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isMoreLoad;

    public RecyclerViewOnScrollListener(boolean z) {
        this.isMoreLoad = z;
    }

    public void setMoreLoad(boolean z) {
        this.isMoreLoad = z;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // The check runs on every state change, so at the bottom it can fire more than once per
        // gesture. setMoreLoad(false) stops further calls.
        if (!this.isMoreLoad) {
            return;
        }
        if (!recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }

    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
    }

    public abstract void onLoadMore();
}
