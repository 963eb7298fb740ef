/*
 * Places adapter items on a grid of pages set side by side horizontally and scrolls them with one
 * offset. onLayoutChildren derives the cell size and total width from the usable area and the item
 * count, clamps the stored offset, then calls fill. scrollHorizontallyBy moves that same offset
 * within its range and fills again. getItemFrame gives each position a rectangle in whole-content
 * coordinates, which fill shifts by offsetX and the padding, and the compute methods report
 * offset, width and page width so a page snapper can work in whole pages.
 */
package com.elsadex.amt.view.recyclerviewpager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out page by page, rows x columns per page, pages side by side horizontally. Items fill
 * a page row by row, e.g. with 2 rows of 5 item 7 is the third cell of the second row.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /**
     * Scroll position in content pixels, 0 at the left edge of the first page; it survives
     * relayouts and is clamped again in each one.
     */
    private int offsetX = 0;
    private int totalWidth = 0;
    /**
     * Cell size, set by onLayoutChildren before fill and getItemFrame read it.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * rows and columns must be positive, since onLayoutChildren divides by both.
     */
    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items every view is dropped and the offset resets, so new data starts on the
        // first page.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            totalWidth = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        int onePage = rows * columns;
        // Ceiling division: 23 items at 2 x 5 = 10 per page give (23 + 9) / 10 = 3 pages.
        int pages = (getItemCount() + onePage - 1) / onePage;
        totalWidth = pages * getUsableWidth();
        // With 3 pages of 1000 px the offset may run from 0 to 2000; if the data shrinks to one
        // page, an old offset of 1400 becomes 0.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - getUsableWidth()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The returned distance can be less than dx at either end, and RecyclerView takes it as
        // the amount actually scrolled.
        int newOffset = Math.max(0, Math.min(offsetX + dx, totalWidth - getUsableWidth()));
        int result = newOffset - offsetX;
        offsetX = newOffset;
        fill(recycler);
        return result;
    }

    /**
     * Re-adds only the items whose cell overlaps the visible width at the current offset.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Scrapping every attached view first lets getViewForPosition hand back the same view for
        // an item that is still visible.
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(offsetX, 0, offsetX + getUsableWidth(), getUsableHeight());
        for (int i = 0; i < getItemCount(); i++) {
            Rect frame = getItemFrame(i);
            if (!Rect.intersects(visible, frame)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            // The used-space arguments leave exactly itemWidth x itemHeight for the child.
            measureChildWithMargins(view, getUsableWidth() - itemWidth, getUsableHeight() - itemHeight);
            // Subtracting offsetX turns content x into on-screen x, and the padding is added back.
            layoutDecorated(view, frame.left - offsetX + getPaddingLeft(), frame.top + getPaddingTop(),
                    frame.right - offsetX + getPaddingLeft(), frame.bottom + getPaddingTop());
        }
        // views scrapped above that are no longer visible go back to the pool
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private Rect getItemFrame(int position) {
        int onePage = rows * columns;
        // With 2 rows of 5 and a usable width of 1000, position 17 is on page 1 at index 7, so
        // left = 1000 + 2 x 200 = 1400 and top = 1 x itemHeight.
        int page = position / onePage;
        int index = position % onePage;
        int left = page * getUsableWidth() + (index % columns) * itemWidth;
        int top = (index / columns) * itemHeight;
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }
}
