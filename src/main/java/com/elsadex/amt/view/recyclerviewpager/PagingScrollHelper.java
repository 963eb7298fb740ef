/*
 * Turns a RecyclerView's free scrolling into steps of one page, the page size being the view's
 * scroll extent. The helper keeps its own scroll position by summing the onScrolled deltas,
 * remembers where a drag began, and on a fling or when a drag comes to rest picks a target page
 * and smooth-scrolls the remaining distance. setUpRecycleView must run before the methods that
 * read the stored view, and updateLayoutManger resets all tracked state, so it has to follow any
 * change of layout manager.
 */
package com.elsadex.amt.view.recyclerviewpager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView scroll one page (one view width, or height for a vertical layout manager)
 * at a time: a fling moves to the next or previous page, a slow drag moves when it passed half a
 * page, otherwise it snaps back. Reports the page reached to the listener.
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private boolean vertical = false;
    /**
     * Sum of the deltas along the paging axis since the last reset; every page decision is based
     * on it.
     */
    private int offset = 0;
    private int startOffset = 0;
    /**
     * True from a drag's first DRAGGING state until scrollToPage clears it, so the IDLE state
     * after the snap scroll does not snap again.
     */
    private boolean dragging = false;
    private int currentPage = 0;

    public void setUpRecycleView(RecyclerView recycleView) {
        mRecyclerView = recycleView;
        recycleView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int velocity = vertical ? velocityY : velocityX;
                // The target is one page past the page where the drag began, in the fling's
                // direction; Math.max avoids dividing by zero before layout, and returning true
                // stops RecyclerView's own fling.
                scrollToPage(startOffset / Math.max(1, getPageSize()) + (velocity > 0 ? 1 : -1));
                return true;
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !dragging) {
                    dragging = true;
                    startOffset = offset;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragging) {
                    int size = Math.max(1, getPageSize());
                    int moved = offset - startOffset;
                    int page = startOffset / size;
                    // With a 1000 px page, a drag from 1000 to 1600 moves 600, more than 500, and
                    // reaches page 2; a drag of 400 returns to page 1.
                    if (Math.abs(moved) > size / 2) {
                        page += moved > 0 ? 1 : -1;
                    }
                    scrollToPage(page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                offset += vertical ? dy : dx;
            }
        });
        updateLayoutManger();
    }

    /**
     * Call after the RecyclerView got a new LayoutManager: it starts again at the first page.
     */
    public void updateLayoutManger() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // Without a layout manager the helper pages horizontally.
        vertical = layoutManager != null && layoutManager.canScrollVertically();
        offset = 0;
        startOffset = 0;
        currentPage = 0;
        dragging = false;
    }

    public int getPageCount() {
        int extent = getPageSize();
        if (extent == 0) {
            return 0;
        }
        int range = vertical ? mRecyclerView.computeVerticalScrollRange() : mRecyclerView.computeHorizontalScrollRange();
        // Ceiling division: a range of 2500 with an extent of 1000 counts 3 pages.
        return (range + extent - 1) / extent;
    }

    private int getPageSize() {
        return vertical ? mRecyclerView.computeVerticalScrollExtent() : mRecyclerView.computeHorizontalScrollExtent();
    }

    private void scrollToPage(int page) {
        dragging = false;
        // With zero pages the upper bound is -1, and the outer max brings the page back to 0.
        page = Math.max(0, Math.min(page, getPageCount() - 1));
        int distance = page * getPageSize() - offset;
        if (vertical) {
            mRecyclerView.smoothScrollBy(0, distance);
        } else {
            mRecyclerView.smoothScrollBy(distance, 0);
        }
        // The listener hears only a page change, not a snap back to the same page.
        if (page != currentPage) {
            currentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
